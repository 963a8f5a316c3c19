/*
 * Checks that ContactEntryAdapter.adapte copies entry items into the columns the helper maps them
 * to, for both contact and group entries. It also checks that a mapped item the entry lacks is
 * written as null, and that a design mapping no attributes gets the given summary back unchanged.
 */
package com.ibm.notes.fedcontact.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.csi.types.DocumentSummary;
import com.ibm.notes.fedcontact.INotesContactEntryItems;
import com.ibm.notes.fedcontact.INotesGroupEntryItems;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ContactEntryAdapterTest {

	/**
	 * Arguments alternate key and value; an odd count throws ArrayIndexOutOfBoundsException at the
	 * last index.
	 */
	static Map<String, Object> entry (String... keysAndValues) {
		Map<String, Object> m = new HashMap<String, Object> ();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			m.put (keysAndValues[i], keysAndValues[i + 1]);
		}
		return m;
	}

	/**
	 * Column 0 carries only the category tag and gets no attribute mapping, so name, e-mail and
	 * group name land in columns 1, 2 and 3.
	 */
	private final NTFViewHelper helper = NTFViewHelperTest.helper (
			"$REF_CATEGORY$=true", "$NAME$=true", "$E-MAIL$=true", "$GROUPNAME$=true");

	@Test
	public void fillsTaggedColumnsFromContactAndGroupEntries () {
		DocumentSummary sum = ContactEntryAdapter.adapte (helper, new DocumentSummary (),
				entry (INotesContactEntryItems.FULLNAME, "Ann Lee", INotesContactEntryItems.MAILADDRESS, "ann@example.org"));
		assertEquals ("Ann Lee", sum.getColumnValues ().get (1));
		assertEquals ("ann@example.org", sum.getColumnValues ().get (2));

		sum = ContactEntryAdapter.adapte (helper, new DocumentSummary (),
				entry (INotesGroupEntryItems.ITEM_GROUP_NAME, "Team"));
		assertEquals ("Team", sum.getColumnValues ().get (3));
	}

	@Test
	public void missingValueIsWrittenAsNullAndUntaggedDesignLeavesSummary () {
		DocumentSummary sum = ContactEntryAdapter.adapte (helper, new DocumentSummary (),
				entry (INotesContactEntryItems.FULLNAME, "Ann Lee"));
		// containsKey tells a column written as null apart from one never written.
		assertTrue (sum.getColumnValues ().containsKey (2));
		assertEquals (null, sum.getColumnValues ().get (2));

		DocumentSummary untouched = new DocumentSummary ();
		assertSame (untouched, ContactEntryAdapter.adapte (NTFViewHelperTest.helper ("$REF_CATEGORY$=true"),
				untouched, entry (INotesContactEntryItems.FULLNAME, "Ann Lee")));
		assertTrue (untouched.getColumnValues ().isEmpty ());
	}
}
