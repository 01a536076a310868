/*
 * Holds one order's fields as strings, including the start and end codes and coordinates, the
 * distance, type, tip and memo. Each setter stores its value as given. The object travels as a
 * Serializable intent extra, so any field added must itself be serializable or transient, or
 * writing the extra throws.
 */
package kr.e777.daeriya.jang1110.autoDaeri;

import java.io.Serializable;

/**
 * One order of the history list, passed to the detail screen as an intent extra. Every value is a
 * string as the server sent it; the accessor names are the ones the screens and dialogs call.
 */
public class AutoDaeriUsedVO implements Serializable {
    /**
     * Every field defaults to null until set, so screens that read them must handle a missing
     * value.
     */
    private String id;
    private String state;
    private String date;
    private String time;
    private String startPoint;
    private String arrivePoint;
    private String payment;
    private String day;
    /**
     * ordStart heads the s-prefixed trio below it, and ordEnd heads the e-prefixed trio further
     * down; the x and y positions stay strings.
     */
    private String ordStart;
    private String sCode;
    private String sXpos;
    private String sYpos;
    private String ordEnd;
    private String eCode;
    private String eXpos;
    private String eYpos;
    /**
     * km, like payment and tip_pay, is text, so any arithmetic on it needs parsing, with a null or
     * non-numeric value handled by the caller.
     */
    private String km;
    private String type;
    private String tip_pay;
    private String cust_memo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }

    public String getArrivePoint() {
        return arrivePoint;
    }

    public void setArrivePoint(String arrivePoint) {
        this.arrivePoint = arrivePoint;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setOrdStart(String ordStart) {
        this.ordStart = ordStart;
    }

    /**
     * Accessor names keep the field's leading lower-case letter, so getsCode pairs with the field
     * sCode; the other s- and e- accessors follow the same pattern.
     */
    public String getsCode() {
        return sCode;
    }

    public void setsCode(String sCode) {
        this.sCode = sCode;
    }

    public String getsXpos() {
        return sXpos;
    }

    public void setsXpos(String sXpos) {
        this.sXpos = sXpos;
    }

    public String getsYpos() {
        return sYpos;
    }

    public void setsYpos(String sYpos) {
        this.sYpos = sYpos;
    }

    public void setOrdEnd(String ordEnd) {
        this.ordEnd = ordEnd;
    }

    public String geteCode() {
        return eCode;
    }

    public void seteCode(String eCode) {
        this.eCode = eCode;
    }

    public String geteXpos() {
        return eXpos;
    }

    public void seteXpos(String eXpos) {
        this.eXpos = eXpos;
    }

    public String geteYpos() {
        return eYpos;
    }

    public void seteYpos(String eYpos) {
        this.eYpos = eYpos;
    }

    public String getKm() {
        return km;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTip_pay() {
        return tip_pay;
    }

    public void setTip_pay(String tip_pay) {
        this.tip_pay = tip_pay;
    }

    public String getCust_memo() {
        return cust_memo;
    }

    public void setCust_memo(String cust_memo) {
        this.cust_memo = cust_memo;
    }
}
