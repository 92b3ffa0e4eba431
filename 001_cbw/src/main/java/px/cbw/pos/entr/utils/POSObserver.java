/*
 * Declares the callbacks a point-of-sale entry screen receives when its voucher master, ledger,
 * date, voucher type, ledger balance, UI, item direction or extra row details change, or when the
 * voucher is reset.
 */
package px.cbw.pos.entr.utils;

import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.db.models.pos.InvVoucherType;

public interface POSObserver {

	void onMasterUpdate(InvVoucherMaster master);

	void onLedgerChange(long ledger_id);

	void onDateChange(long longDate);

	void onVchTypeChange(InvVoucherType invoucherType);

	void onLedgerBalanceChange(double balance, double creditLimit);

	void updateUI(POS_UI ui);

	void showAdditional(InvVoucher row);

	void resetVoucher();

	void onItemIO();

}
