/*
 * Exercises EntryListHelper's grouping by an item key, its filtering, and its building of summary
 * lists in grouped and flat forms. Entries a and c fall under Work and b under Family, and each
 * carries an "n" item so recorded calls can name it. The creators append to calls, whose order
 * shows when each one runs; JUnit 4 makes a fresh test instance for each test, so the list starts
 * empty every time.
 */
package com.ibm.notes.fedcontact.util;

import static com.ibm.notes.fedcontact.util.ContactEntryAdapterTest.entry;
import static org.junit.Assert.assertEquals;

import com.ibm.csi.types.DocumentSummary;
import com.ibm.notes.fedcontact.INotesContactEntryItems;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class EntryListHelperTest {

	private static final String CAT = INotesContactEntryItems.CATEGORIES;

	private final Map<String, Object> a = entry (CAT, "Work", "n", "a");
	private final Map<String, Object> b = entry (CAT, "Family", "n", "b");
	private final Map<String, Object> c = entry (CAT, "Work", "n", "c");

	/** What the creators were called with, in call order. */
	private final List<String> calls = new ArrayList<String> ();

	private final EntryListHelper.IDocumentSummaryCreator detailCreator = (rootName, pos, m) -> {
		calls.add (rootName + "/" + m.get ("n") + "@" + pos);
		return new DocumentSummary ();
	};

	static List<String> positions (List<DocumentSummary> sums) {
		List<String> rtn = new ArrayList<String> ();
		for (DocumentSummary s : sums) {
			rtn.add (s.getPosition ().getPosition ());
		}
		return rtn;
	}

	@Test
	public void aggregatesByKeyInInputOrder () {
		Map<String, List<Map<String, Object>>> m = EntryListHelper.aggregateList (CAT, Arrays.asList (a, b, c));
		assertEquals (2, m.size ());
		assertEquals (Arrays.asList (a, c), m.get ("Work"));
		assertEquals (Arrays.asList (b), m.get ("Family"));
	}

	@Test
	public void aggregateLeavesOutMissingOrNonStringKeys () {
		Map<String, Object> number = new LinkedHashMap<String, Object> ();
		number.put (CAT, 7);
		Map<String, List<Map<String, Object>>> m = EntryListHelper.aggregateList (CAT,
				Arrays.asList (entry ("n", "x"), number, a));
		assertEquals (1, m.size ());
		assertEquals (Arrays.asList (a), m.get ("Work"));
	}

	@Test
	public void filterLeavesOutFlaggedEntries () {
		List<Map<String, Object>> in = Arrays.asList (a, b, c);
		// Arrays.asList is fixed-size, so filterList has to build a new list; the size check shows
		// the input stays whole.
		assertEquals (Arrays.asList (a, c), EntryListHelper.filterList (in, o -> o == b));
		assertEquals (3, in.size ());
	}

	@Test
	public void groupedSummariesNumberDetailsWithinEachParent () {
		// LinkedHashMap fixes the group order, so Work takes position 1 and Family 2, and details
		// are numbered from 1 under their parent.
		Map<String, List<Map<String, Object>>> m = new LinkedHashMap<String, List<Map<String, Object>>> ();
		m.put ("Work", Arrays.asList (a, c));
		m.put ("Family", Arrays.asList (b));
		List<DocumentSummary> sums = EntryListHelper.createDocumentSummaryList (m, (pos, key, size) -> {
			calls.add (key + "(" + size + ")@" + pos);
			return new DocumentSummary ();
		}, detailCreator);
		assertEquals (Arrays.asList ("1", "1.1", "1.2", "2", "2.1"), positions (sums));
		// Each parent is created before its details and is passed its group size; its details get
		// the group key as root name.
		assertEquals (Arrays.asList ("Work(2)@1", "Work/a@1.1", "Work/c@1.2", "Family(1)@2", "Family/b@2.1"), calls);
	}

	@Test
	public void flatSummariesOnePerEntry () {
		List<DocumentSummary> sums = EntryListHelper.createDocumentSummaryList (Arrays.asList (a, b), detailCreator);
		assertEquals (Arrays.asList ("1", "2"), positions (sums));
		assertEquals (Arrays.asList ("/a@1", "/b@2"), calls);
	}
}
