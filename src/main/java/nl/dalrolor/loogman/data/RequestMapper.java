package nl.dalrolor.loogman.data;

import java.util.HashMap;

import nl.dalrolor.loogman.data.model.UserModel;

public class RequestMapper {
    /**
     * Builds the request body from user, keyed by the names the request uses. Getters that return
     * null are stored as null values, which HashMap accepts. A null user throws
     * NullPointerException.
     */
    public static HashMap<String, Object> createRequestUserMap(UserModel user) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();

        stringObjectHashMap.put("user_id", user.getId());
        stringObjectHashMap.put("email", user.getEmail());
        stringObjectHashMap.put("first_name", user.getFirstName());
        stringObjectHashMap.put("last_name", user.getLastName());
        stringObjectHashMap.put("city", user.getCity());
        stringObjectHashMap.put("zipcode", user.getZipCode());
        stringObjectHashMap.put("phone", user.getPhone());
        stringObjectHashMap.put("street", user.getStreet());
        stringObjectHashMap.put("house_number", user.getHouseNumber());
        stringObjectHashMap.put("house_number_suffix", user.getHouseNumber());

        return stringObjectHashMap;
    }
}
