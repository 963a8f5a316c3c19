// Stand-in for the host client's type of the same name, which loads this library and is served by
// no registry. Only what this project calls is here.
package com.ibm.csi.types;

import java.util.List;

/**
 * The design of a folder view: its columns in column order.
 */
public class FolderDesign {

	private final List<FolderDesignColumn> _columns;

	/**
	 * Makes a design from its columns.
	 *
	 * @param columns the columns in column order
	 */
	public FolderDesign (List<FolderDesignColumn> columns) {
		_columns = columns;
	}

	/**
	 * @return the columns in column order
	 */
	public List<FolderDesignColumn> getColumns () {
		return _columns;
	}
}
