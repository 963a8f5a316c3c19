package com.ibm.notes.fedcontact;

import java.util.List;
import java.util.Map;

/**
 * A simple interface model to reach the backend service for synchronization. All of these methods 
 * involve the communication with backend service.<p/>
 * <p/>
 * Yet providing this interface is like sort of a declaration about how the "backend service" would 
 * behave. And by "backend service", it is more general but there are no relations to the real backend 
 * server. It might be the remote server on the Web or it could be local service like the Lotus Notes 
 * databases, depending on the implementations. <p/>
 * <p/>
 * Moreover, the methods return Maps but not Lotus Notes Entry. That is because here we are looking 
 * for general design solution that could help the mechanism of sync from any sources. The method
 * invocation should be simple enough before going to fit it into any real implementation in different 
 * contexts. 
 *
 */
public interface IContactService {

	/**
	 * The general method to execute the login procedure for the backend service. 
	 * 
	 * @throws SecurityException In case of the authentication issues. 
	 */
	void login(String userName, String password) throws SecurityException; 
	
	
	/**
	 * The logout procedure for the backend service.
	 * 
	 * @throws Exception
	 */
	void logout(String userName, String password) throws Exception;
	
	
	/**
	 * Get the keys and values defined with this contact service. The keys identified the fields of the
	 * contacts, for example e-mail or phone. And they might be so specific within the service that the
	 * keys may varies from providing services and there is no fixed value for the keys.
	 */
	Map<String, String> getDefaultFieldMap();
	
	
	/**
	 * Get contact entries from the backend server and convert them to Map. The keys with this Map 
	 * identify the different fields of the contacts, and the value is the actual value of the fields. <p/>
	 * 
	 * For example: 
	 * {"telephone_number" -> ..., "mail_address" -> ..., "company" -> ...,
	 * 	"first_name" -> ..., "last_name" -> ..., "pager" -> ...} <p/>
	 * 
	 * Moreover, the contact entries themselves could be a set of the custom field within the service and
	 * the specific value to identify the uniqueness. Although mainly the keys may seem to be specific to 
	 * the backend service for the contact management, it would be better to consider them as general and
	 * comprehensive as they may be matched against the common Lotus Notes fields. <p/>
	 * 
	 * Basically, the possible fields for a contact can be found in <code>INotesContactEntryItems</code> 
	 * then it would be much easier to do the mapping thing.  
	 */
	List<Map<String, Object>> getUpdatedContacts();
	
	
	/**
	 * Get the updated contact information. Additional parameter is provided to ensure that the time
	 * period from the last sync can be specified as the delta changes. Others are identical to the term 
	 * 'getUpdatedContacts' above. 
	 * 
	 * @param time Specifies the time of last sync date. 
	 */
	List<Map<String, Object>> getUpdatedContacts(long time);
	
	
	/**
	 * Get all the entries of the groups and convert them to Map. This is actually identical to the term 
	 * 'getUpdatedContacts' above. And the only difference is that this method is designed to return the 
	 * group contact that usually have different hierarchies rather than the common contacts. Thus more
	 * parameters maybe needed to describe the sub/parent relations of the group contacts.  
	 * 
	 * @throws UnsupportedOperationException It should be thrown if the specified service does not support
	 * the group contacts, or the nested group feature.
	 */
	List<Map<String, Object>> getUpdatedGroups() throws UnsupportedOperationException;
	
	
	/**
	 * This is the delta changes version of the 'getUpdatedGroups()'. 
	 * 
	 * @param time Specifies the last sync date as the paramater.
	 * @throws UnsupportedOperationException It should be thrown if the specified service does not support
	 * the group contacts, or the nested group feature.
	 */
	List<Map<String, Object>> getUpdatedGroups(long time) throws UnsupportedOperationException;
}
