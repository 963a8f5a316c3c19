// Stand-in for the host client's type of the same name, which loads this library and is served by
// no registry. Only what this project calls is here.
package com.ibm.csi.types;

/**
 * One column of a folder design.
 */
public class FolderDesignColumn {

	private final String _otherAttributes;

	private final boolean _categorized;

	/**
	 * Makes a column.
	 *
	 * @param otherAttributes the attribute text, such as "$REF_CATEGORY$=true,$NAME$=true"
	 * @param categorized whether the view is categorized by this column
	 */
	public FolderDesignColumn (String otherAttributes, boolean categorized) {
		_otherAttributes = otherAttributes;
		_categorized = categorized;
	}

	/**
	 * @return the attribute text of the column
	 */
	public String getOtherAttributes () {
		return _otherAttributes;
	}

	/**
	 * @return whether the view is categorized by this column
	 */
	public boolean isCategorized () {
		return _categorized;
	}
}
