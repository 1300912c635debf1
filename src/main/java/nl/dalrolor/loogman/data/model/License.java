/*
 * A Realm-persisted wrapper around one string.
 */
package nl.dalrolor.loogman.data.model;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class License implements RealmModel {

    private String value;

    /**
     * Realm needs this empty constructor, and it leaves value null until setValue is called.
     */
    public License(){

    }

    public License(String value){
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
