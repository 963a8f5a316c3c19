/*
 * Gathers form, view and tag names plus two True/False strings; ITEM_CATEGORY_NAME and
 * NOTES_TEMPLATE_FORM repeat item names from the entry-item interfaces.
 */
package com.ibm.notes.fedcontact;

public class NotesStdNames {

	public static final String FORM_GROUP_NAME = "Group";

	public static final String FORM_CONTACT_NAME = "Person";

	public static final String VIEW_GROUP_NAME = "Groups";

	public static final String VIEW_CONTACT_NAME = "My Contacts";

	public static final String VIEW_PROFILE_NAME = "My Personal Info";

	public static final String HIDDEN_TAG_STRING = "Hidden";

	public static final String ITEM_CATEGORY_NAME = "Categories";

	public static final String HAS_BEEN_DELETED_TRUE = "True";

	public static final String HAS_BEEN_DELETED_FALSE = "False";

	public static final String NOTES_TEMPLATE_FORM = "Form";

	
}
