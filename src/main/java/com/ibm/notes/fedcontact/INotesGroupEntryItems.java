/*
 * Names the items of a group entry map; four of them back NTFViewHelper's group columns, each
 * typed TEXT there.
 */
package com.ibm.notes.fedcontact;

public interface INotesGroupEntryItems {

	public static final String ITEM_MEMBERS_NAME = "Members";

	public static final String ITEM_GROUP_NAME = "ListName";

	public static final String ITEM_GROUP_DESC = "ListDescription";

	public static final String NOTES_TEMPLATE_FORM = "Form";

	/**
	 * Same string as the contact CATEGORIES item, so both entry kinds share this key.
	 */
	public static final String ITEM_CATEGORY_NAME = "Categories";

	public static final String WEB_GROUP_ID = "WebGroupID";

	public static final String HAS_BEEN_DELETED = "HasBeenDeleted";

	public static final String WEB_URL_FOR_EDIT = "WebURLForEdit";

	public static final String GROUP_ICON_TYPE = "GroupIconType";

	public static final String ACCOUNT_NAME = "AccountName";

	
}
