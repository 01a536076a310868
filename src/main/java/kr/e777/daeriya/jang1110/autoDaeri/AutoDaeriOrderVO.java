/*
 * Holds an order number together with the card number, expiry and email used for it. Setters store
 * each value as given and getters return it, with no validation.
 */
package kr.e777.daeriya.jang1110.autoDaeri;

/**
 * Card details of a card order (row of app_order), kept by order number so the order can be
 * cancelled later.
 */
public class AutoDaeriOrderVO {
    /**
     * Null until set; the order number is a string, so matching one must use equals rather than
     * ==.
     */
    private String ord_no;
    private String cardNumber;
    /**
     * Expiry month and year stay separate strings, matching the saved card's fields one to one.
     */
    private String cardMonth;
    private String cardYear;
    private String cardEmail;

    public String getOrd_no() {
        return ord_no;
    }

    public void setOrd_no(String ord_no) {
        this.ord_no = ord_no;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardMonth() {
        return cardMonth;
    }

    public void setCardMonth(String cardMonth) {
        this.cardMonth = cardMonth;
    }

    public String getCardYear() {
        return cardYear;
    }

    public void setCardYear(String cardYear) {
        this.cardYear = cardYear;
    }

    public String getCardEmail() {
        return cardEmail;
    }

    public void setCardEmail(String cardEmail) {
        this.cardEmail = cardEmail;
    }
}
