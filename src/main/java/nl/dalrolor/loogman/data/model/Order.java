/*
 * A Realm entity for one order, keyed by orderId. It keeps the order's details as a JSON string,
 * together with an order date string, a user id and an integer type code.
 */
package nl.dalrolor.loogman.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class Order extends RealmObject {

    /**
     * Known values for orderType. SPAREN is the only code, and its value is 1.
     */
    public interface Ordertype{
        int SPAREN = 1;
    }

    /**
     * This is the primary key, so each stored Order needs a distinct orderId.
     */
    @PrimaryKey
    private long orderId;
    private String jsonObject;
    private String orderDate;
    private String userID;
    /**
     * An int that defaults to 0 when it is never set. The value 0 matches no Ordertype constant,
     * so an unset order has no known type.
     */
    private int orderType;

    public Order(){

    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(String jsonObject) {
        this.jsonObject = jsonObject;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
