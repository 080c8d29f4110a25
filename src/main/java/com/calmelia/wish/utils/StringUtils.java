package com.calmelia.wish.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Text helpers for showing server values: null-safe text, money and percentages.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * The value as text, or an empty string for null.
     */
    public static String checkNull(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * The value as text, or "0" for null, for counts that the server leaves out when zero.
     */
    public static String checkNull2Zero(Object value) {
        return value == null ? "0" : String.valueOf(value);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * A money amount with thousands separators and two decimals, rounded half up:
     * 1234.5 gives "1,234.50". Null gives "0.00".
     */
    public static String moneyFormat(BigDecimal amount) {
        DecimalFormat format = new DecimalFormat("#,##0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(amount == null ? BigDecimal.ZERO : amount);
    }

    /**
     * moneyFormat for an amount held as text: "1234.5" gives "1,234.50". Null or empty gives
     * "0.00"; text that is no number is returned unchanged.
     */
    public static String moneyStringFormat(String amount) {
        if (isEmpty(amount)) {
            return moneyFormat(null);
        }
        try {
            return moneyFormat(new BigDecimal(amount.trim()));
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /**
     * A fraction as a percentage with up to two decimals: 0.5 gives "50%", 0.3333 gives
     * "33.33%". Null gives "0%".
     */
    public static String formatPercent(BigDecimal fraction) {
        DecimalFormat format = new DecimalFormat("0.##%");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(fraction == null ? BigDecimal.ZERO : fraction);
    }

    /**
     * Masks the middle four digits of an 11-digit mobile number: "13812345678" gives
     * "138****5678". Other values are returned unchanged, null as an empty string.
     */
    public static String hidePhoneNo(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
