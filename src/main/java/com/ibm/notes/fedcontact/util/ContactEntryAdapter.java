package com.ibm.notes.fedcontact.util;

import com.ibm.csi.types.DocumentSummary;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ContactEntryAdapter {

	private ContactEntryAdapter () {
		// Hidden constructor
	}
	
	/**
	 * According to the view helper, adapte ContactEntry to match with the view definition
	 * <p/>
	 * there are chances that the ContactEntry respond to more than one view attribute
	 * but for there are so many cases, let's just simply filled the first
	 * so the wrong implementation of adapter should not be harmful
	 * 
	 * @param helper
	 * @param sum
	 * @param entry
	 * @return the given summary, with the mapped columns updated
	 */
	public static DocumentSummary adapte (
			NTFViewHelper helper, DocumentSummary sum, Map<String, Object> entry) {
		
		// The column indexes come from the folder design. A null or empty map returns sum
		// unchanged.
		Map<String, Integer> m = helper.getAttr2CIMap ();
		if ((m != null) && (m.size () > 0)) {
			Set<String> s = m.keySet ();
			
			Iterator<String> ite = s.iterator ();
			while (ite.hasNext ()) {
				String key = ite.next ();
				int index = m.get (key).intValue ();
				// The entry value is cast to String, so a non-String value throws
				// ClassCastException. A missing value is written as null into that column.
				sum.updateColumn (index, (String) entry.get (NTFViewHelper.TO_NOTESENTRY_MAP.get(key)),null);
			}
			
			return sum;
			
		}
		else  {
			return sum;
			}
	}
	
}
