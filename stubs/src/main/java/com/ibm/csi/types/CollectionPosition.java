// Stand-in for the host client's type of the same name, which loads this library and is served by
// no registry. Only what this project calls is here.
package com.ibm.csi.types;

/**
 * The place of a summary in a view, such as "1" or "1.2".
 */
public class CollectionPosition {

	private final String _position;

	/**
	 * Makes a position from its text.
	 *
	 * @param position the position text, such as "1.2"
	 */
	public CollectionPosition (String position) {
		_position = position;
	}

	/**
	 * @return the position text
	 */
	public String getPosition () {
		return _position;
	}
}
