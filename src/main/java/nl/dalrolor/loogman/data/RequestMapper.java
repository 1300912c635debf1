package nl.dalrolor.loogman.data;

import java.util.HashMap;

import nl.dalrolor.loogman.data.model.Address;
import nl.dalrolor.loogman.data.model.UserModel;

public class RequestMapper {
    /**
     * Builds the request body from user, keyed by the names the request uses. Getters that return
     * null are stored as null values, which HashMap accepts; the address fields come from the
     * user's address, null when there is none. A null user throws NullPointerException.
     */
    public static HashMap<String, Object> createRequestUserMap(UserModel user) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        Address address = user.getAddress() != null ? user.getAddress() : new Address();

        stringObjectHashMap.put("user_id", user.getId());
        stringObjectHashMap.put("email", user.getEmail());
        stringObjectHashMap.put("first_name", user.getFirstName());
        stringObjectHashMap.put("last_name", user.getLastName());
        stringObjectHashMap.put("city", address.getCity());
        stringObjectHashMap.put("zipcode", address.getZipCode());
        stringObjectHashMap.put("phone", user.getPhone());
        stringObjectHashMap.put("street", address.getStreet());
        stringObjectHashMap.put("house_number", address.getHouseNumber());
        stringObjectHashMap.put("house_number_suffix", address.getHouseNumberSuffix());

        return stringObjectHashMap;
    }
}
