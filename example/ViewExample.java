/*
 * Builds a four-column contacts view design, reads its categorized column and item key from the
 * helper, then turns a few contact entries into grouped view summaries and prints them. Entries
 * pass through filterList, which drops those flagged deleted, then aggregateList, which groups the
 * rest by the category item, then createDocumentSummaryList, which calls one creator per group and
 * one per entry. The one helper serves both the key lookup and the adapter inside the detail
 * creator, so both read the same column tags.
 */
import com.ibm.csi.types.DocumentSummary;
import com.ibm.csi.types.FolderDesign;
import com.ibm.csi.types.FolderDesignColumn;
import com.ibm.notes.fedcontact.INotesContactEntryItems;
import com.ibm.notes.fedcontact.NotesStdNames;
import com.ibm.notes.fedcontact.util.ContactEntryAdapter;
import com.ibm.notes.fedcontact.util.EntryListHelper;
import com.ibm.notes.fedcontact.util.NTFViewHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The caller's part: a categorized contacts view filled from a few contact entries.
 * Run after the build with: java -cp target/classes example/ViewExample.java
 */
public class ViewExample {

	/**
	 * Each entry is a plain map keyed by contact item names; the deleted flag is one of the two
	 * standard name constants, which the filter below compares with equals.
	 */
	static Map<String, Object> contact (String name, String mail, String phone, String category, String deleted) {
		Map<String, Object> m = new HashMap<String, Object> ();
		m.put (INotesContactEntryItems.FULLNAME, name);
		m.put (INotesContactEntryItems.MAILADDRESS, mail);
		m.put (INotesContactEntryItems.OFFICEPHONENUMBER, phone);
		m.put (INotesContactEntryItems.CATEGORIES, category);
		m.put (INotesContactEntryItems.ISDELETED, deleted);
		return m;
	}

	@SuppressWarnings ("unchecked")
	public static void main (String[] args) {
		// Only column 0 is marked categorized, and its $REF_CATEGORY$ tag makes the helper report
		// the categories item as its key, so catIdx is 0 here.
		FolderDesign design = new FolderDesign (Arrays.asList (
				new FolderDesignColumn ("$REF_CATEGORY$=true", true),
				new FolderDesignColumn ("$NAME$=true,$DATATYPE_CONTACT$=true", false),
				new FolderDesignColumn ("$E-MAIL$=true", false),
				new FolderDesignColumn ("$PHONE$=true", false)));
		final NTFViewHelper helper = new NTFViewHelper (design);

		final int catIdx = helper.getCategorizedColIndex ();
		String catKey = helper.getCategorizedColKey (catIdx);
		System.out.println ("contacts: " + ((helper.getDataTypes () & NTFViewHelper.DATATYPE_CONTACT) != 0)
				+ ", categorized column " + catIdx + " by " + catKey);

		List<Map<String, Object>> entries = Arrays.asList (
				contact ("Ann Lee", "ann@example.org", "555-0101", "Work", NotesStdNames.HAS_BEEN_DELETED_FALSE),
				contact ("Bo Chen", "bo@example.org", "555-0102", "Family", NotesStdNames.HAS_BEEN_DELETED_FALSE),
				contact ("Cy Park", "cy@example.org", "555-0103", "Work", NotesStdNames.HAS_BEEN_DELETED_FALSE),
				contact ("Di Ross", "di@example.org", "555-0104", "Work", NotesStdNames.HAS_BEEN_DELETED_TRUE));

		// The filter returns true for entries to leave out, so Di Ross drops and three entries are
		// grouped: Work gets Ann Lee and Cy Park, Family gets Bo Chen.
		List<Map<String, Object>> kept = EntryListHelper.filterList (entries, new EntryListHelper.IEntryFilter () {
			public boolean beFiltered (Object o) {
				return NotesStdNames.HAS_BEEN_DELETED_TRUE.equals (((Map) o).get (INotesContactEntryItems.ISDELETED));
			}
		});

		List<DocumentSummary> sums = EntryListHelper.createDocumentSummaryList (
				EntryListHelper.aggregateList (catKey, kept),
				new EntryListHelper.IParentDocumentSummaryCreator () {
					public DocumentSummary createParentDocumentSummary (String pos, String key, int size) {
						DocumentSummary s = new DocumentSummary ();
						// Parent rows carry only the group text in the categorized column, such as
						// "Work (2)".
						s.updateColumn (catIdx, key + " (" + size + ")", null);
						return s;
					}
				},
				new EntryListHelper.IDocumentSummaryCreator () {
					public DocumentSummary createDocumentSummary (String rootName, String pos, Map<String, Object> m) {
						return ContactEntryAdapter.adapte (helper, new DocumentSummary (), m);
					}
				});

		for (DocumentSummary s : sums) {
			System.out.println (s.getPosition ().getPosition () + "\t" + s.getColumnValues ());
		}
	}
}
