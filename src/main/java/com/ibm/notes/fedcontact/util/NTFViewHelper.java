package com.ibm.notes.fedcontact.util;

import com.ibm.csi.types.FolderDesign;
import com.ibm.csi.types.FolderDesignColumn;
import com.ibm.notes.fedcontact.INotesContactEntryItems;
import com.ibm.notes.fedcontact.INotesGroupEntryItems;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generally the advanced design can be done with the NTF components. Different design targets could be 
 * required for the look and feels of the view list and the column units. This would be extremely necessary
 * if there is unified view of Contacts, Groups and the Profile. So does the customized classifications 
 * or filters. <p/>
 * 
 * The helper class could help to figure out the required aspect based on the current NTF and provides 
 * the mappings from the Collection Item Units to the Lotus Notes entries. The coupled NTF design and the
 * runtime versions should be cared respectively.  
 * 
 * Experimentally it uses some of the attributes and values to indicate the properties. And reading from the 
 * columns allows it to resolve which of the view is it. The attributes are defined in the <code>
 * ATTTIBUTE_OF_COLUMNS</code>.
 * 
 */
public class NTFViewHelper {
	
	/**
	 * The data types are separate bits (1 and 16), so getDataTypes can OR them together.
	 */
	public static final int DATATYPE_CONTACT = 1;
	
	public static final int DATATYPE_GROUP = 16;
	
	// attributes
	
	private static final String DT_CONTACT = "DATATYPE_CONTACT$";
	
	/**
	 * A column carrying one of these attributes with the value true marks the view as holding that
	 * data type.
	 */
	private static final String DT_GROUP = "DATATYPE_GROUP$";
	
	@Deprecated
	public static final String BY_CATEGORY_VIEW = "BYCATEGORY$";

	@Deprecated
	public static final String BY_COMPANY_VIEW = "BYCOMPANY$";

	@Deprecated
	public static final String GROUP_VIEW = "GROUPICON$"; 

	// marks a column that could not be found
	private static final int INVALID_COLUMN_INDEX = -1;
	
	// The delimiter to combine the attributes
	private static final String ATTRIBUTE_DELIMITER = ",";
	
	// The delimiter for the attributes and the valus
	private static final String ATTRIBUTE_VALUE_DELIMITER = "=";
	
	// The prefix of the attribute
	private static final String ATTRIBUTE_PREFIX = "$";

	/**
	 * All the pre-defined attributes to store the mapping from the columns to the type. That means if we
	 * make any changes to the design of the NSF, we need to updated this list. 
	 */
	public static final String[] ATTTIBUTE_OF_COLUMNS = new String[] {
		"ALTFULLNAMESORT$",
		"SAMETIMEINFO$",
		"NAME$",
		"E-MAIL$",
		"PHONE$",
		"COMPANY$",
		"MODIFIED$",
		"CATEGORY$",
		"ADDRESS$",
		"JOBTITLE$",  // extended field for the ui
		"PHOTOURL$",  // extended field for the photo url of the contact
		
		"GROUPNAME$",  // extended field for group name
		"LISTCATEGORY$",  // extended field for the list's category
		"DESCRIPTION$", // extended field for the description of the list
		
		"GROUPICON$" // this is not necessary as the columnt is hidden
	};

	/**
	 * If there is any pre-defined attributes for the categorized view. The first is the attribute; and the
	 * second value stands for the key/id of the Map, also the corresponding IBM Notes entry to store the value.
	 */
	private static Map<String, String> CATEGORIZED_COLUMNS_MAP = null;
	static {
		// The keys are matched after the leading "$" is stripped from the column attribute. The
		// value is the entry key used for grouping.
		CATEGORIZED_COLUMNS_MAP = new HashMap (2);
		CATEGORIZED_COLUMNS_MAP.put ("REF_CATEGORY$", INotesContactEntryItems.CATEGORIES);
		CATEGORIZED_COLUMNS_MAP.put ("REF_COMPANY$", INotesContactEntryItems.COMPANYNAME);
	}
	
	/**
	 * The mapping between the attributes and the key of the collection entry. This can be used to fill the 
	 * specific data to the cells. i.e. at the time that the columnt has been indicated and the mapping is 
	 * used to figure out which is the value.<p/>
	 * 
	 * Notice that there should be some structured data within the DocumentSummary. This is only used by 
	 * the folder view and is designed for the general display. They could also be grouped if required.
	 * 
	 */
	public static Map<String, String> TO_NOTESENTRY_MAP = null;
	static {
		TO_NOTESENTRY_MAP = new HashMap (20);
		// TO_NOTESENTRY_MAP needs a key for every ATTTIBUTE_OF_COLUMNS name that should fill a
		// cell.
		TO_NOTESENTRY_MAP.put ("NAME$", INotesContactEntryItems.FULLNAME);
		// special picked up for the same field as some of them may not exist
		TO_NOTESENTRY_MAP.put ("ALTFULLNAMESORT$", INotesContactEntryItems.FULLNAME);
		TO_NOTESENTRY_MAP.put ("E-MAIL$", INotesContactEntryItems.MAILADDRESS);
		TO_NOTESENTRY_MAP.put ("PHONE$", INotesContactEntryItems.OFFICEPHONENUMBER);
		TO_NOTESENTRY_MAP.put ("COMPANY$", INotesContactEntryItems.COMPANYNAME);
		TO_NOTESENTRY_MAP.put ("MODIFIED$", INotesContactEntryItems.LASTMODIFIEDTIME);
		TO_NOTESENTRY_MAP.put ("CATEGORY$", INotesContactEntryItems.CATEGORIES);
		TO_NOTESENTRY_MAP.put ("ADDRESS$", INotesContactEntryItems.OFFICESTREETADDRESS);
		TO_NOTESENTRY_MAP.put ("JOBTITLE$", INotesContactEntryItems.JOBTITLE);
		TO_NOTESENTRY_MAP.put ("PHOTOURL$", INotesContactEntryItems.PHOTOURL);
		
		// group
		TO_NOTESENTRY_MAP.put ("GROUPNAME$", INotesGroupEntryItems.ITEM_GROUP_NAME);
		TO_NOTESENTRY_MAP.put ("LISTCATEGORY$", INotesGroupEntryItems.ITEM_CATEGORY_NAME);
		TO_NOTESENTRY_MAP.put ("DESCRIPTION$", INotesGroupEntryItems.ITEM_GROUP_DESC);
		
		// icon is not shown
		TO_NOTESENTRY_MAP.put ("GROUPICON$", INotesGroupEntryItems.GROUP_ICON_TYPE);
		
	}

	/**
	 * This could be defined to have different types, String, Date, etc. The mapping is extremly important 
	 * just in case that the Lotus Notes Search does not work properly on the field. E.g. there is no place 
	 * where we can determine the date format. <p/>
	 * 
	 * NOTE: here it may only support a few field, as most of them are General with NotesItem.TYPE_TEXT_LIST
	 * and only the included are specifically re-defined. 
	 * 
	 */
	public final static String NOTESENTRY_DATATYPE_TEXT = "TEXT";

	public final static String NOTESENTRY_DATATYPE_DATETIME = "DATETIME";

	/**
	 * This maps item name to data type. Only LastModifiedTime is DATETIME.
	 */
	public static Map<String, String> NOTESENTRY_MAP = null;
	static {
		NOTESENTRY_MAP = new HashMap (20);
		
		// for contact
		NOTESENTRY_MAP.put (INotesContactEntryItems.FULLNAME, NOTESENTRY_DATATYPE_TEXT);
		NOTESENTRY_MAP.put (INotesContactEntryItems.MAILADDRESS, NOTESENTRY_DATATYPE_TEXT);
		NOTESENTRY_MAP.put (INotesContactEntryItems.OFFICEPHONENUMBER, NOTESENTRY_DATATYPE_TEXT);
		NOTESENTRY_MAP.put (INotesContactEntryItems.COMPANYNAME, NOTESENTRY_DATATYPE_TEXT);
		NOTESENTRY_MAP.put (INotesContactEntryItems.LASTMODIFIEDTIME, NOTESENTRY_DATATYPE_DATETIME);
		NOTESENTRY_MAP.put (INotesContactEntryItems.OFFICESTREETADDRESS, NOTESENTRY_DATATYPE_TEXT);
		NOTESENTRY_MAP.put (INotesContactEntryItems.JOBTITLE, NOTESENTRY_DATATYPE_TEXT);
		NOTESENTRY_MAP.put (INotesContactEntryItems.PHOTOURL, NOTESENTRY_DATATYPE_TEXT);
		
		// for groups
		NOTESENTRY_MAP.put (INotesGroupEntryItems.ITEM_GROUP_NAME, NOTESENTRY_DATATYPE_TEXT);
		NOTESENTRY_MAP.put (INotesGroupEntryItems.ITEM_CATEGORY_NAME, NOTESENTRY_DATATYPE_TEXT);
		NOTESENTRY_MAP.put (INotesGroupEntryItems.ITEM_GROUP_DESC, NOTESENTRY_DATATYPE_TEXT);
		NOTESENTRY_MAP.put (INotesGroupEntryItems.GROUP_ICON_TYPE, NOTESENTRY_DATATYPE_TEXT);
	}
	
	/*
	 * The feature folder of the current folder and actually we need this to figure
	 * out which is the currect view 
	 */
	private FolderDesign _folderDesign;
	
	/**
	 * The instance of the helper
	 */
	public NTFViewHelper (FolderDesign fd) {
		// fd may be null. Every lookup then returns null or INVALID_COLUMN_INDEX.
		_folderDesign = fd;
	}
	
	/**
	 * Read from the columns and get them mapped from the columns' index to the pre-stored attributes
	 * as that allows to map to different specific types (e.g. Date, String, etc.) in order for better
	 * display
	 * 
	 * @return return null if no info is found 
	 */
	public Map<Integer, String> getCI2AttrMap () {
		
		String[] attrs = ATTTIBUTE_OF_COLUMNS;
		
		Map<Integer, String> rtn = new HashMap (20);
		
		// Returns null when there is no design or no columns. Returns an empty map when the
		// columns exist but none is tagged.
		if ((attrs == null) || (attrs.length==0) || (_folderDesign == null)) {
			return null;
		}
		
		List cols = _folderDesign.getColumns ();
		
		// no colums available
		if ((cols==null) || (cols.size()==0)) {
			return null;
		}
		
		for (int i=0; i<attrs.length; i++) {
			
			String name = attrs[i].trim ();

			// get the corresponding index from the given column in order to 
			// mark which is the specific designed column
			int c = getColumnWithAttr (name);
			if (c != INVALID_COLUMN_INDEX) {
				// Each attribute maps to the first column that carries it. If two attributes land
				// on one column, the later one in the array replaces the earlier.
				rtn.put (new Integer (c), name);
			}
			
		}
		
		return rtn;
		
	}
	
	/**
	 * Get the <attribute -> columns index> mapping
	 * 
	 * @return return null if no info is found
	 */
	public Map<String, Integer> getAttr2CIMap () {
		
		String[] attrs = ATTTIBUTE_OF_COLUMNS;
		
		Map<String, Integer> rtn = new HashMap (20);
		
		if ((attrs == null) || (attrs.length==0) || (_folderDesign == null)) {
			return null;
		}
		
		List cols = _folderDesign.getColumns ();
		
		// no colums available
		if ((cols==null) || (cols.size()==0)) {
			return null;
		}
		
		for (int i=0; i<attrs.length; i++) {
			
			String name = attrs[i].trim ();

			// get the corresponding index from the given column in order to 
			// mark which is the specific designed column
			int c = getColumnWithAttr (name);
			if (c != INVALID_COLUMN_INDEX) {
				// The key is the attribute name with its trailing "$", as listed in
				// ATTTIBUTE_OF_COLUMNS and TO_NOTESENTRY_MAP.
				rtn.put (name, new Integer (c));
			}
			
		}
		
		return rtn;
		
	}
	
	/**
	 * find out the types of contact table which the current folder view shows.
	 * 
	 * @return all the supported types of contact types in the current folder view. The returned 
	 * combination contains the supported contact types in its bits. E.g. group can be checked
	 * where <code>dts</code> & DATATYPE_GROUP is not equal to zero 
	 */
	public int getDataTypes () {
		
		int dts = 0;
		
		// Each lookup scans every column's attributes, so this makes two full passes.
		int ctIdx = getColumnWithAttr (DT_CONTACT);
		int grpIdx = getColumnWithAttr (DT_GROUP);
		
		if (ctIdx!=INVALID_COLUMN_INDEX) {
			// consider to contain the contacts.
			dts |= DATATYPE_CONTACT;
		}
		
		if (grpIdx!=INVALID_COLUMN_INDEX) {
			dts |= DATATYPE_GROUP;
		}
		
		// need at least one type of data
		if (((dts & DATATYPE_CONTACT)==0) && ((dts & DATATYPE_GROUP)==0)) {
			// as it is important to keep the data in order to display one of the view
			// we need to decide that the current view is for contact if things are not set
			dts |= DATATYPE_CONTACT;
		}
		
		return dts;
		
	}

	/**
	 * If the current view is categorized and if so, find out which column holds this stuff.
	 * 
	 * @return the index of the first categorized column, or INVALID_COLUMN_INDEX
	 */
	public int getCategorizedColIndex () {
		
		int rtn = INVALID_COLUMN_INDEX;

		if (_folderDesign == null) {
			return rtn;
		}
		
		List cols = _folderDesign.getColumns ();
		
		// no colums available
		if ((cols==null) || (cols.size()==0)) {
			return rtn;
		}
		
		
		// Only the first categorized column is reported, even if later columns are categorized
		// too.
		for (int i=0; i<cols.size(); i++) {
			FolderDesignColumn col = (FolderDesignColumn) cols.get (i);
			if (col.isCategorized()) {
				return i;
			}
		}
		
		return INVALID_COLUMN_INDEX;
		
	}
	
	/**
	 * If the current given column index is marked with the categorized index this method could help
	 * to find out which is how it would be reflected in the TPC entries. For example the Map key/id 
	 * could be found provided with the column index and this could be used for grouping. 
	 * 
	 * @param colIdx
	 * @return the Map key/id for the column, or null if none is found
	 */
	public String getCategorizedColKey (int colIdx) {
		
		if (
			(colIdx == INVALID_COLUMN_INDEX) || 
			(_folderDesign == null)
		   ) {
			return null;
		}

		List cols = _folderDesign.getColumns ();
		if (
				(cols==null) || 
				(cols.size()==0) ||
				(colIdx<0) ||
				(colIdx>=cols.size())
			) {
			return null;
		}
		
		FolderDesignColumn col = (FolderDesignColumn) cols.get (colIdx);
		
		// The attributes are comma-separated name=value pairs. For example, "$REF_COMPANY$=true,
		// $E-MAIL$=true" yields REF_COMPANY$ -> CompanyName here.
		String attrs = col.getOtherAttributes ();
		if (attrs == null) {
			return null;
		}
		
		String[] as = attrs.split (ATTRIBUTE_DELIMITER);
		if (as == null) {
			return null;
		}
		
		for (int i=0; i<as.length; i++) {
			String a = as[i].trim();
			int idx = a.indexOf (ATTRIBUTE_VALUE_DELIMITER);
			// Pairs without "=" or with an empty name (idx 0) are skipped.
			if (idx > 0) {
				String name = a.substring (0, idx);
				
				// remove the prefix if applicable
				if (name.startsWith(ATTRIBUTE_PREFIX)) {
					// startsWith guarantees indexOf returns 0 here, so only the single leading "$"
					// is removed. "$NAME$" becomes "NAME$".
					name = name.substring (name.indexOf(ATTRIBUTE_PREFIX)+1);
				}
				
				String val = null;
				// A pair such as "NAME$=" has nothing after the "=", so val stays null and the
				// pair is ignored.
				if (a.length() > idx+ATTRIBUTE_VALUE_DELIMITER.length()) {
					val = a.substring (idx+ATTRIBUTE_VALUE_DELIMITER.length());
				}
				
				// Only the exact lowercase value "true" counts after trimming. "TRUE" or "yes"
				// does not.
				if ((name != null) && (val != null) && (val.trim ().equals("true"))) {
					// search in the constant list for the corresponding value
					String v = CATEGORIZED_COLUMNS_MAP.get (name);
					if (v!=null) {
						// The first true attribute of the column that is listed in
						// CATEGORIZED_COLUMNS_MAP wins.
						return v;
					}
				}
				
			}
		}
		
		return null;
		
	}
	
	/**
	 * Check if the given column is there with the specific attributes
	 * 
	 * @param attr The attribute to look for
	 * @return The valid column index, or INVALID_COLUMN_INDEX
	 */
	@SuppressWarnings("unchecked")
	private int getColumnWithAttr (String attr) {
		if ((attr == null) || (_folderDesign == null)) {
			return INVALID_COLUMN_INDEX;
		}
		
		List cols = _folderDesign.getColumns ();
		
		// no colums available
		if ((cols==null) || (cols.size()==0)) {
			return INVALID_COLUMN_INDEX;
		}
		
		// Both sides are trimmed before the compare, so padding around names in the column
		// attributes is tolerated.
		attr = attr.trim ();

		int rtnIndex = INVALID_COLUMN_INDEX; 
		boolean bFound = false;
		
		// bFound stops the outer loop, so the lowest column index that carries the attribute is
		// returned.
		for (int i=0; (i<cols.size ()) && (!bFound); i++) {
			FolderDesignColumn c = (FolderDesignColumn) cols.get(i);
			String oa = c.getOtherAttributes ();
			if (oa == null) {
				continue;
			}
			
			String[] as = oa.split (ATTRIBUTE_DELIMITER);
			if (as == null) {
				continue;
			}
			
			for (int ix=0; ix<as.length; ix++) {
				String a = as[ix].trim();
				int idx = a.indexOf (ATTRIBUTE_VALUE_DELIMITER);
				if (idx > 0) {
					String name = a.substring (0, idx);
					
					// remove the prefix if applicable
					if (name.startsWith(ATTRIBUTE_PREFIX)) {
						name = name.substring (name.indexOf(ATTRIBUTE_PREFIX)+1);
					}
					
					String val = null;
					if (a.length() > idx+ATTRIBUTE_VALUE_DELIMITER.length()) {
						val = a.substring (idx+ATTRIBUTE_VALUE_DELIMITER.length());
					}
					
					// An attribute present with any value other than "true" does not count as a
					// match.
					if ((name != null) && (val != null) && (val.trim ().equals("true"))) {
						if (attr.equals(name.trim())) {
							// got it, and find it, break it from the column itrator
							bFound = true;
							rtnIndex = i;
							break;
						}
					}
					
				}
			}
			
		}
		
		return rtnIndex;
		
	}
	
}
