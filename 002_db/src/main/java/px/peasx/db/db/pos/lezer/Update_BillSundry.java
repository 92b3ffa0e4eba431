package px.peasx.db.db.pos.lezer;

import com.peasx.desktop.db2.query.DbLoader;

import java.sql.SQLException;
import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;

/**
 * Keeps one LEDGER_ACCOUNT entry for each line whose item has a ledger (ITEM_LEDGER_ID > 0): the
 * line's price total on the item's ledger, on the side of the voucher's account ledger. Lines
 * without an item ledger are left alone, and so are vouchers other than sale (group 1), sale
 * return (2), purchase (3) and purchase return (5).
 */
public class Update_BillSundry {

    InvVoucherMaster master;

    public Update_BillSundry(InvVoucherMaster master) {
        this.master = master;
    }

    public void onItemAdd(InvVoucher vch) {
        onItemUpdate(vch);
    }

    /**
     * Posts the line again, or removes its entry when the line is no longer an active row of
     * INV_VOUCHER_ITEM, as after a line is deleted.
     */
    public void onItemUpdate(InvVoucher vch) {
        if (vch.getItemLedgerId() <= 0) {
            return;
        }
        synchronized (master) {
            long acId = entryId(vch.getId());
            int group = master.getVchGroup();
            // The party is debited on a sale and a purchase return, so the item ledger is credited.
            boolean partyDebit = group == 1 || group == 5;
            boolean posts = partyDebit || group == 2 || group == 3;
            if (posts && isActiveLine(vch.getId())) {
                PosLedger.post(master, acId, vch.getItemLedgerId(), PosLedger.amount(vch.getPriceTotal()), !partyDebit, vch.getId());
            } else {
                PosLedger.remove(acId);
            }
        }
    }

    /**
     * Removes the entries of these lines.
     */
    public void delete(ArrayList<InvVoucher> list) {
        synchronized (master) {
            for (InvVoucher vch : list) {
                if (vch.getItemLedgerId() > 0) {
                    PosLedger.remove(entryId(vch.getId()));
                }
            }
        }
    }

    private long entryId(long vchItemId) {
        long[] id = {0};
        new DbLoader()
                .setQuery("SELECT ID FROM LEDGER_ACCOUNT WHERE VCH_ITEM_ID = ?")
                .bindParam(1, vchItemId)
                .load(rs -> {
                    try {
                        if (rs.next()) {
                            id[0] = rs.getLong(1);
                        }
                    } catch (SQLException ex) {
                        System.out.println("Error in loading bill sundry entry :: " + ex);
                    }
                });
        return id[0];
    }

    private boolean isActiveLine(long vchItemId) {
        return new DbLoader()
                .setQuery("SELECT COUNT(*) FROM INV_VOUCHER_ITEM WHERE ID = ? AND IS_ACTIVE = 'Y'")
                .bindParam(1, vchItemId)
                .getIntValue() > 0;
    }

}
