/*
 * Carries the payee account number, payee name and amount text of a finished withdrawal, and
 * implements Parcelable so it can travel inside an Intent or Bundle. writeToParcel writes the
 * three strings in a fixed order, the Parcel constructor reads them back in that same order, and
 * CREATOR is the hook Android calls to rebuild it.
 */
package com.calmelia.wish.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 提现结果
 *
 * Parcelable so that the wallet withdrawal screen can hand a result it built itself to the
 * success screen; a wish withdrawal result comes from withdraw_result instead.
 */
public class WithdrawalSuccessEntity implements Parcelable {
    private String bankAccountCode;             // 收款账号
    private String bankAccountName;             // 收款账户名
    private String withdrawAmountText;          // 提现金额

    /**
     * Leaves all three fields null for callers that fill them through the setters.
     */
    public WithdrawalSuccessEntity() {
    }

    /**
     * The read order must match writeToParcel: bankAccountCode, bankAccountName, withdrawAmountText.
     */
    protected WithdrawalSuccessEntity(Parcel in) {
        this.bankAccountCode = in.readString();
        this.bankAccountName = in.readString();
        this.withdrawAmountText = in.readString();
    }

    public String getBankAccountCode() {
        return bankAccountCode;
    }

    public void setBankAccountCode(String bankAccountCode) {
        this.bankAccountCode = bankAccountCode;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getWithdrawAmountText() {
        return withdrawAmountText;
    }

    public void setWithdrawAmountText(String withdrawAmountText) {
        this.withdrawAmountText = withdrawAmountText;
    }

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor, the only content flag Parcelable defines.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field needs a matching write here and a read in the Parcel constructor at the same
        // position, or later strings shift into the wrong fields.
        dest.writeString(this.bankAccountCode);
        dest.writeString(this.bankAccountName);
        dest.writeString(this.withdrawAmountText);
    }

    /**
     * Must be public, static and named CREATOR, since Android looks it up by that name when
     * unparceling.
     */
    public static final Creator<WithdrawalSuccessEntity> CREATOR = new Creator<WithdrawalSuccessEntity>() {
        @Override
        public WithdrawalSuccessEntity createFromParcel(Parcel source) {
            return new WithdrawalSuccessEntity(source);
        }

        @Override
        public WithdrawalSuccessEntity[] newArray(int size) {
            return new WithdrawalSuccessEntity[size];
        }
    };
}
