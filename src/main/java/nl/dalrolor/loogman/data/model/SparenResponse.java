package nl.dalrolor.loogman.data.model;

import java.util.ArrayList;

public class SparenResponse {
    /**
     * Gson target; items stays null when the key is missing from the response.
     */
    public ArrayList<SavingModel> items;
}
