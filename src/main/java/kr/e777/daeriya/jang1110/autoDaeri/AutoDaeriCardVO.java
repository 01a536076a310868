/*
 * Carries one card's name, number, expiry and email between storage and screens. Each setter
 * stores its argument as given and each getter returns it unchanged, with no checks.
 */
package kr.e777.daeriya.jang1110.autoDaeri;

/**
 * One saved card (row of app_card). _id 0 marks the spinner's placeholder entry.
 */
public class AutoDaeriCardVO {
    /**
     * Zero is also the int default, so an instance whose id was never set reads as the
     * placeholder.
     */
    private int _id;
    private String cardName;
    private String cardNumber;
    /**
     * Month and year are separate strings, so a caller that compares or formats the expiry must
     * parse them and allow for null.
     */
    private String cardMonth;
    private String cardYear;
    private String cardEmail;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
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
