/*
 * Holds the item names a contact entry map is keyed by. NTFViewHelper maps view column attributes
 * to a subset of these names and records their data types, and ContactEntryAdapter reads each
 * mapped value out of the entry map and casts it to String.
 */
package com.ibm.notes.fedcontact;

public interface INotesContactEntryItems {

	public static final String TITLE = "Title";

	public static final String FIRSTNAME = "FirstName";

	public static final String MIDDLEINITIAL = "MiddleInitial";

	public static final String LASTNAME = "LastName";

	public static final String SUFFIX = "Suffix";

	/**
	 * Returned by getCategorizedColKey for a column whose attributes carry REF_COMPANY$=true, so
	 * it can serve as a grouping key.
	 */
	public static final String COMPANYNAME = "CompanyName";

	public static final String JOBTITLE = "JobTitle";

	/**
	 * Read for the E-MAIL$ column; when used as the idKey of aggregateList, entries without a
	 * String value here are left out of the groups.
	 */
	public static final String MAILADDRESS = "MailAddress";

	public static final String EMAIL_1 = "email_1";

	public static final String MISCPHONE1 = "MiscPhone1";

	public static final String MISCPHONE2 = "MiscPhone2";

	public static final String MISCPHONE3 = "MiscPhone3";

	public static final String EMAIL_5 = "email_5";

	public static final String OFFICESTREETADDRESS = "OfficeStreetAddress";

	public static final String OFFICECITY = "OfficeCity";

	public static final String OFFICESTATE = "OfficeState";

	public static final String OFFICEZIP = "OfficeZip";

	public static final String OFFICECOUNTRY = "OfficeCountry";

	public static final String STREETADDRESS = "StreetAddress";

	public static final String CITY = "City";

	public static final String STATE = "State";

	public static final String ZIP = "Zip";

	public static final String COUNTRY = "Country";

	public static final String OTHERSTREETADDRESS = "OtherStreetAddress";

	public static final String OTHERCITY = "OtherCity";

	public static final String OTHERSTATE = "OtherState";

	public static final String OTHERZIP = "OtherZip";

	public static final String OTHERCOUNTRY = "OtherCountry";

	public static final String OFFICEPHONENUMBER = "OfficePhoneNumber";

	public static final String PHONENUMBER = "PhoneNumber";

	public static final String CELLPHONENUMBER = "CellPhoneNumber";

	public static final String OFFICEFAXPHONENUMBER = "OfficeFAXPhoneNumber";

	public static final String PHONENUMBER_6 = "PhoneNumber_6";

	public static final String PHONENUMBER_8 = "PhoneNumber_8";

	public static final String HOMEFAXPHONENUMBER = "HomeFAXPhoneNumber";

	public static final String PERSPAGER = "PersPager";

	public static final String PHONENUMBER_9 = "PhoneNumber_9";

	public static final String PHONENUMBER_10 = "PhoneNumber_10";

	public static final String SAMETIMELOGIN = "SametimeLogin";

	public static final String DEPARTMENT = "Department";

	public static final String LOCATION = "Location";

	public static final String ASSISTANT = "Assistant";

	public static final String MANAGER = "Manager";

	public static final String WEBSITE = "WebSite";

	public static final String BLOGSITE = "Blogsite";

	public static final String BIRTHDAY = "Birthday";

	public static final String SPOUSE = "Spouse";

	public static final String CHILDREN = "Children";

	public static final String ANNIVERSARY = "Anniversary";

	public static final String MAILDOMAIN = "MailDomain";

	public static final String COMMENT = "Comment";

	/**
	 * Same string as INotesGroupEntryItems.ITEM_CATEGORY_NAME, so the CATEGORY$ and LISTCATEGORY$
	 * columns read one key; also returned for a REF_CATEGORY$ column.
	 */
	public static final String CATEGORIES = "Categories";

	public static final String EDITURL = "EditURL";

	public static final String ACCOUNTNAME = "AccountName";

	public static final String FORM = "Form";

	public static final String CONTACTID = "ContactID";

	public static final String ISDELETED = "IsDeleted";

	/**
	 * The only item typed DATETIME in NOTESENTRY_MAP, yet the adapter's String cast means the map
	 * must hold a String here or nothing.
	 */
	public static final String LASTMODIFIEDTIME = "LastModifiedTime";

	public static final String PHOTOURL = "PhotoURL";

	/**
	 * Both the NAME$ and ALTFULLNAMESORT$ columns are filled from this one item.
	 */
	public static final String FULLNAME = "FullName";

	
}
