/*
 * Checks how NTFViewHelper reads each column's attribute text: the two-way map between attribute
 * names and column indexes, the data type bits, the categorized column and its item key, the
 * parsing rules, and the defaults for a null design or one with no columns.
 */
package com.ibm.notes.fedcontact.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ibm.csi.types.FolderDesign;
import com.ibm.csi.types.FolderDesignColumn;
import com.ibm.notes.fedcontact.INotesContactEntryItems;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class NTFViewHelperTest {

	/**
	 * Columns are built uncategorized, with indexes in argument order.
	 */
	static NTFViewHelper helper (String... attrs) {
		FolderDesignColumn[] cols = new FolderDesignColumn[attrs.length];
		for (int i = 0; i < attrs.length; i++) {
			cols[i] = new FolderDesignColumn (attrs[i], false);
		}
		return new NTFViewHelper (new FolderDesign (Arrays.asList (cols)));
	}

	@Test
	public void mapsTaggedColumnsToAttributesAndBack () {
		NTFViewHelper h = helper ("$REF_CATEGORY$=true", "$NAME$=true", "$E-MAIL$=true");
		Map<String, Integer> a2c = new HashMap<String, Integer> ();
		// Map keys are the tag without its leading $, and the $REF_CATEGORY$ column gets no entry.
		a2c.put ("NAME$", 1);
		a2c.put ("E-MAIL$", 2);
		assertEquals (a2c, h.getAttr2CIMap ());
		Map<Integer, String> c2a = new HashMap<Integer, String> ();
		c2a.put (1, "NAME$");
		c2a.put (2, "E-MAIL$");
		assertEquals (c2a, h.getCI2AttrMap ());
	}

	@Test
	public void dataTypesFromTaggedColumns () {
		assertEquals (NTFViewHelper.DATATYPE_CONTACT, helper ("$DATATYPE_CONTACT$=true").getDataTypes ());
		assertEquals (NTFViewHelper.DATATYPE_GROUP, helper ("$DATATYPE_GROUP$=true").getDataTypes ());
		assertEquals (NTFViewHelper.DATATYPE_CONTACT | NTFViewHelper.DATATYPE_GROUP,
				helper ("$DATATYPE_CONTACT$=true", "$NAME$=true,$DATATYPE_GROUP$=true").getDataTypes ());
		// A design with no data type tag falls back to contact.
		assertEquals (NTFViewHelper.DATATYPE_CONTACT, helper ("$NAME$=true").getDataTypes ());
	}

	@Test
	public void firstCategorizedColumnAndItsKey () {
		NTFViewHelper h = new NTFViewHelper (new FolderDesign (Arrays.asList (
				new FolderDesignColumn ("$NAME$=true", false),
				new FolderDesignColumn ("$REF_COMPANY$=true", true),
				new FolderDesignColumn ("$E-MAIL$=true,$REF_CATEGORY$=true", true))));
		// Column 0 isn't marked categorized, so the first categorized one is column 1; each
		// column's key comes from its own $REF_ tag, so column 2 still yields categories, column 0
		// has none and column 3 is past the end.
		assertEquals (1, h.getCategorizedColIndex ());
		assertEquals (INotesContactEntryItems.COMPANYNAME, h.getCategorizedColKey (1));
		assertEquals (INotesContactEntryItems.CATEGORIES, h.getCategorizedColKey (2));
		assertNull (h.getCategorizedColKey (0));
		assertNull (h.getCategorizedColKey (3));
	}

	@Test
	public void attributeTextRules () {
		// only "true" counts, a pair without "=" or a value is skipped, padding is trimmed and
		// the lowest tagged column wins
		NTFViewHelper h = helper ("$NAME$=TRUE,$E-MAIL$,$PHONE$=", " $NAME$ = true ", "$NAME$=true,PHONE$=true");
		Map<String, Integer> a2c = new HashMap<String, Integer> ();
		a2c.put ("NAME$", 1);
		a2c.put ("PHONE$", 2);
		assertEquals (a2c, h.getAttr2CIMap ());
		assertNull (helper ("$REF_CATEGORY$=yes").getCategorizedColKey (0));
	}

	@Test
	public void noDesignOrNoColumns () {
		// A null design and an empty column list give the same defaults: null maps, the contact
		// type, and -1 for the categorized column.
		NTFViewHelper[] hs = { new NTFViewHelper (null),
				new NTFViewHelper (new FolderDesign (new ArrayList<FolderDesignColumn> ())) };
		for (NTFViewHelper h : hs) {
			assertNull (h.getAttr2CIMap ());
			assertNull (h.getCI2AttrMap ());
			assertEquals (NTFViewHelper.DATATYPE_CONTACT, h.getDataTypes ());
			assertEquals (-1, h.getCategorizedColIndex ());
			assertNull (h.getCategorizedColKey (0));
		}
	}
}
