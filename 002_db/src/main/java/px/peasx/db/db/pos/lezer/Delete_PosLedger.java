package px.peasx.db.db.pos.lezer;

import px.peasx.db.models.pos.InvVoucherMaster;

/**
 * Removes the entries a voucher master was posted with (the ids in its ACID_* fields) and clears
 * those ids.
 */
public class Delete_PosLedger {

    InvVoucherMaster master;

    public Delete_PosLedger(InvVoucherMaster master) {
        this.master = master;
    }

    public void delete() {
        synchronized (master) {
            PosLedger.remove(master.getAcidParty());
            PosLedger.remove(master.getAcidAccount());
            PosLedger.remove(master.getAcidTax());
            PosLedger.remove(master.getAcidExtCharge());
            PosLedger.remove(master.getAcidAdjustment());
            PosLedger.remove(master.getAcidRoff());
            master.setAcidParty(0);
            master.setAcidAccount(0);
            master.setAcidTax(0);
            master.setAcidExtCharge(0);
            master.setAcidAdjustment(0);
            master.setAcidRoff(0);
            PosLedger.saveIds(master);
        }
    }

}
