// Stand-in for the host client's type of the same name, which loads this library and is served by
// no registry. Only what this project calls is here.
package com.ibm.csi.types;

import java.util.Map;
import java.util.TreeMap;

/**
 * The summary of one document in a view: its column values and its position.
 */
public class DocumentSummary {

	private final Map<Integer, String> _columnValues = new TreeMap<Integer, String> ();

	private CollectionPosition _position;

	/**
	 * Sets the value of a column.
	 *
	 * @param index the column index
	 * @param value the value, which may be null
	 * @param extra passed as null by this project's callers; not kept
	 */
	public void updateColumn (int index, String value, Object extra) {
		_columnValues.put (Integer.valueOf (index), value);
	}

	/**
	 * @return the column values set so far by column index, in column order
	 */
	public Map<Integer, String> getColumnValues () {
		return _columnValues;
	}

	/**
	 * @param position the place of the summary in the view
	 */
	public void setPosition (CollectionPosition position) {
		_position = position;
	}

	/**
	 * @return the place of the summary in the view, or null if none is set
	 */
	public CollectionPosition getPosition () {
		return _position;
	}
}
