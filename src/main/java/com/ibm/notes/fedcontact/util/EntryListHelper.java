package com.ibm.notes.fedcontact.util;

import com.ibm.csi.types.CollectionPosition;
import com.ibm.csi.types.DocumentSummary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class EntryListHelper {

	private EntryListHelper () {
		// Hidden contructor
	}
	
	/**
	 * The utility to simply aggregate the contact information from different providing services to one list.
	 * The mapped contact entry should have unique ID so to combine them if their IDs are same. The unique
	 * ID should come from the DOC such as "MailAddress" within IBM Notes and Domino server. <p/>
	 * 
	 * One possible solution is to put all the information into the HashMap if you are looking for the 
	 * similar cases, like a duplicated removal and alike. But in the following case, the method will 
	 * execute the simple aggregation for the contact entries with the same mail address and return as the
	 * grouped list. <p/>
	 * 
	 * @param idKey The keys within the HashMap. This could help to figure out the keys for specific fields
	 * from different information maps. e.g. "MailAddress"
	 * @param list The list to aggregate for.
	 * @return the entries grouped by the String value of their idKey field
	 */
	@SuppressWarnings("unchecked")
	public static Map<String, List<Map<String, Object>>> aggregateList (String idKey, List<Map<String, Object>> list) {
		// NOTE the aggregation could be refactored if try to fulfill more general requirement;
		Map m = new HashMap ();
		// A null list throws NullPointerException. Entries whose idKey value is missing or not a
		// String are dropped without notice.
		for (Map e : list) {
			Object o = e.get(idKey);
			if (o != null && o instanceof String) {
				String s = (String) o;
				List l = (List) m.get(s);
				if (l == null) {
					// A Vector keeps the entries of one key in the order they appear in the input
					// list.
					l = new Vector ();
					m.put (s, l);
				}
				
				l.add (e);
			}
		}
		
		// The result is a HashMap, so the order of keys is unspecified. The positions assigned
		// later by createDocumentSummaryList follow this order.
		return m;
	}
	
	/**
	 * Filter a list of entry Objects. Entries for which the filter returns true are left out. <p/>
	 *  
	 * @param l The list to filter for.
	 * @return a new list with the entries that were not filtered
	 */
	public static List filterList (List l, IEntryFilter filter) {
		// Builds a new list and leaves the input untouched. A filter result of true excludes the
		// entry.
		List rtn = new ArrayList ();
		Iterator ite = l.iterator ();
		while (ite.hasNext ()) {
			Object o = ite.next ();
			if(!filter.beFiltered(o)) { 
			    rtn.add (o);
			}
		}
		
		return rtn;
	}
	
	/**
	 * Create a list of document summaries from the grouped entries. Each key produces a parent summary,
	 * followed by one detail summary per entry of that key, so there are two levels here.
	 * 
	 * NOTE: if the future requirement needs to have even more levels, for example three, the way of 
	 * implementing could be refactored. 
	 * 
	 * @param m
	 * @param parentCreator
	 * @param detailCreator
	 * @return the parent and detail summaries in display order
	 */
	public static List<DocumentSummary> createDocumentSummaryList (
									Map<String, List<Map<String, Object>>> m,
									IParentDocumentSummaryCreator parentCreator,
									IDocumentSummaryCreator detailCreator) {
		
		List rtn = new ArrayList ();
		
		// the root position
		int rootIndex = 1;
		
		Set ks = m.keySet ();
		Iterator ite = ks.iterator ();
		while (ite.hasNext ()) {
			final String id = (String) ite.next ();
			List l = m.get (id);
			
			String rootP = String.valueOf (rootIndex);
			// The detail numbers count within this parent, so groups of 2 and 1 entries give the
			// positions 1, 1.1, 1.2, 2, 2.1.
			int sndLevelIndex = 1;

			// size is the number of detail entries that follow this parent.
			DocumentSummary s = parentCreator.createParentDocumentSummary (rootP, id, l.size());
			s.setPosition(new CollectionPosition(rootP));
			rtn.add (s);

			Iterator detailIte = l.iterator ();
			while (detailIte.hasNext ()) {
				Map d = (Map) detailIte.next ();

				// A detail position is "root.sub", for example "1.2".
				String sdP = new StringBuilder (String.valueOf (rootIndex)).append(".")
									.append(String.valueOf(sndLevelIndex)).toString ();

				DocumentSummary detailS = detailCreator.createDocumentSummary (id, sdP, d);
				detailS.setPosition(new CollectionPosition(sdP));

				sndLevelIndex++;

				rtn.add (detailS);
			}
	
			rootIndex++;
		}
		
		return rtn;
	}
	
	/**
	 * Create a flat document summary list with the provided information, one summary per entry.
	 * 
	 * @param l
	 * @param detailCreator
	 * @return the summaries in display order
	 */
	public static List<DocumentSummary> createDocumentSummaryList (
			    							List<Map<String, Object>> l, IDocumentSummaryCreator detailCreator) {
		
		List rtn = new ArrayList ();
		
		// the root position
		int rootIndex = 1;
		Iterator detailIte = l.iterator ();
		while (detailIte.hasNext ()) {
			Map d = (Map) detailIte.next ();
			
			String sdP = String.valueOf(rootIndex);
			
			// Flat entries have no parent, so the root name is "" and the positions run "1", "2",
			// and so on.
			DocumentSummary detailS = detailCreator.createDocumentSummary("", sdP, d);
			detailS.setPosition(new CollectionPosition(sdP));
			
			rootIndex++;
			
			rtn.add (detailS);
		}
		
		return rtn;

	}
	
	public static interface IParentDocumentSummaryCreator {
		public DocumentSummary createParentDocumentSummary (String pos, String key, int size);
	}
	
	public static interface IDocumentSummaryCreator {
		public DocumentSummary createDocumentSummary (String rootName, String pos, Map<String, Object> m);
	}
	
	public static interface IEntryFilter {
	    public boolean beFiltered(Object o);
	}
	
}
