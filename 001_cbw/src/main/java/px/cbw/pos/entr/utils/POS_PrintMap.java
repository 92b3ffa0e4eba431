/*
 * Collects the values a voucher print needs into one key-to-value map. It loads the voucher master
 * by id, the ledger that master points at and that ledger's balance, then copies master fields
 * under MASTER_ keys and ledger fields under LEDGER_ keys. Vouchers in group 1 also get a QR code
 * image path. The transport-pass and stock-journal prints in this package call getMap with a
 * master id, add their column mappings to the result and pass it to Print_JTable.
 */
package px.cbw.pos.entr.utils;

import com.peasx.desktop.utils.qrcode.UPIQRCode;

import java.util.HashMap;
import java.util.Map;

import px.accounts.v3.db.account.TransactionSummary;
import px.accounts.v3.db.ledger.LedgerLoader;
import px.accounts.v3.models.Ledgers;
import px.peasx.db.db.pos.vchmaster.VchMasterLoader;
import px.peasx.db.db.xtra.prefs.Preference;
import px.peasx.db.models.data.PreferenceNos;
import px.peasx.db.models.pos.InvVoucherMaster;

public class POS_PrintMap {

    long masterId = 0;
    InvVoucherMaster master;
    Ledgers ledgers;
    /**
     * Balance of the master's ledger as returned by getBalance(false); it is printed only when the
     * ledger keeps outstanding.
     */
    double outStndng;

    /**
     * Only the id is stored here; nothing is loaded until getMap runs.
     */
    public POS_PrintMap( long masterId ) {
        this.masterId = masterId;
    }

    /**
     * Each call reloads master, ledger and balance into the fields, so the map reflects the data
     * at the time of the call. The three loads must come first because every later put reads
     * master or ledgers. Keys are written in order, so a key put twice keeps its later value.
     */
    public Map getMap() {

        Map map = new HashMap();

        master = new VchMasterLoader().byId(masterId).get();
        ledgers = new LedgerLoader().getLedger(master.getLedgerId());
        outStndng = new TransactionSummary().byLedger(master.getLedgerId()).getBalance(false);

        // Only vouchers whose group is 1 get MASTER_QR_CODE; for any other group the key is absent
        // from the map.
        if (master.getVchGroup() == 1) {
            String qrCode = Preference.getValue(PreferenceNos.PREF_UPI_QR_CODE);
            // The static image path goes in first as the default and is replaced below when the
            // preference equals "WITH-VALUE".
            map.put("MASTER_QR_CODE", "info/print/qrcode-upi.png");
            if (qrCode.equals("WITH-VALUE")) {
                // Writes a new image holding the grand total to a fixed path. Each such print
                // overwrites the previous file before the map points at it.
                new UPIQRCode().create("info/print/qrcode-upi-value.png", master.getGrandTotal());
                map.put("MASTER_QR_CODE", "info/print/qrcode-upi-value.png");
            }
        }

        map.put("ID", master.getId());
        map.put("MASTER_VCH_GROUP", master.getVchGroup());
        map.put("MASTER_VCH_TYPE", master.getVchType());
        map.put("MASTER_FYEAR", master.getfYear());
        map.put("MASTER_SL_NO", master.getSlNo());
        map.put("MASTER_PREFIX", master.getPrefix());
        map.put("MASTER_VCH_NO", master.getVchNo());
        map.put("MASTER_PRINT_NAME", master.getPrintName());
        map.put("MASTER_INVENTORY_IO", master.getInventoryIO());
        map.put("MASTER_IS_INTERSTATE", master.getIsInterstate());
        map.put("MASTER_CREDIT_TERM", master.getCreditTerm());
        map.put("MASTER_DUE_DATE", master.getDueDate());
        map.put("MASTER_VEHICLE_NO", master.getVehicleNo());
        map.put("MASTER_LONGDATE", master.getLongDate());
        map.put("MASTER_LEDGER_ID", master.getLedgerId());
        map.put("MASTER_AC_LEDGER", master.getAcLedger());
        map.put("MASTER_EXTRA_CHARGE_LEDGER", master.getExtraChargeLedger());
        map.put("MASTER_ADJUSTMENT_LEDGER", master.getAdjustmentLedger());
        map.put("MASTER_ACID_PARTY", master.getAcidParty());
        map.put("MASTER_ACID_ACCOUNT", master.getAcidAccount());
        map.put("MASTER_ACID_TAX", master.getAcidTax());
        map.put("MASTER_ACID_EXT_CHARGE", master.getAcidExtCharge());
        map.put("MASTER_ACID_ADJUSTMENT", master.getAcidAdjustment());
        map.put("MASTER_ACID_ROFF", master.getAcidRoff());
        map.put("MASTER_PARENT_ID", master.getParentId());
        map.put("MASTER_PARENT_TYPE", master.getParentType());
        map.put("MASTER_PARENT_VCH_NO", master.getParentVchNo());
        map.put("MASTER_CHILD_ID", master.getChildId());
        map.put("MASTER_CHILD_TYPE", master.getChildType());
        map.put("MASTER_CHILD_VCH_NO", master.getChildVchNo());
        map.put("MASTER_BILL_NO", master.getBillNo());
        map.put("MASTER_BILL_DATE", master.getBillDate());
        map.put("MASTER_ORDER_NO", master.getOrderNo());
        map.put("MASTER_ORDER_DATE", master.getOrderDate());
        map.put("MASTER_TP_NO", master.getTpNo());
        map.put("MASTER_TP_DT", master.getTpDt());
        map.put("MASTER_IP_NO", master.getIpNo());
        map.put("MASTER_IP_DT", master.getIpDt());
        map.put("MASTER_PERMIT_TYPE", master.getPermitType());
        map.put("MASTER_PERMIT_ISSUE_BY", master.getPermitIssueBy());
        map.put("MASTER_PERMIT_VALID_TILL", master.getPermitValidTill());
        map.put("MASTER_CHALLAN_NO1", master.getChallanNo1());
        map.put("MASTER_CHALLAN_NO2", master.getChallanNo2());
        map.put("MASTER_CHALLAN_DATE1", master.getChallanDate1());
        map.put("MASTER_CHALLAN_DATE2", master.getChallanDate2());
        map.put("MASTER_NAME", master.getName());
        map.put("MASTER_PHONE_NO", master.getPhoneNo());
        map.put("MASTER_ADDRESS", master.getAddress());
        map.put("MASTER_BUYER_GSTN", master.getBuyerGSTN());
        map.put("MASTER_DELIVERY_MODE", master.getDeliveryMode());
        map.put("MASTER_DELIVERY_ADDRESS", master.getDeliveryAddr());
        map.put("MASTER_DELIVERY_NOTE", master.getDeliveryNote());
        map.put("MASTER_OTHER_NOTE", master.getOtherNote());
        map.put("MASTER_EXTRA_CHARGE_HEAD", master.getExtraChargeHead());
        map.put("MASTER_VEHICLE_NO", master.getVehicleNo());
        map.put("MASTER_TRANSPORTER", master.getTransporter());
        map.put("MASTER_TRANSPORTER_INV_NO", master.getTransporterInvNo());
        map.put("MASTER_TRANSPORTER_INV_DT", master.getTransporterInvDt());
        map.put("MASTER_ITEM_COUNT", master.getItemCount());
        map.put("MASTER_PKT_COUNT", master.getPktCount());
        map.put("MASTER_TOTAL_WEIGHT", master.getTotalWeight());
        map.put("MASTER_SUM_MRP", master.getSumMRP());
        map.put("MASTER_SUM_ITEM_TOTAL", master.getSumItemTotal());
        map.put("MASTER_SUM_ADV_TOTAL", master.getSumAdvTotal());
        map.put("MASTER_SUM_VAT_TOTAL", master.getSumVatTotal());
        map.put("MASTER_SUM_TPF_TOTAL", master.getSumTpfTotal());
        map.put("MASTER_SUM_IPF_TOTAL", master.getSumIpfTotal());
        map.put("MASTER_SUM_LF_TOTAL", master.getSumLfTotal());
        map.put("MASTER_SUM_RLF_TOTAL", master.getSumRlfTotal());
        // Sum of three charge totals. For example, LF 10, TPF 5 and IPF 2.5 give 17.5.
        map.put("MASTER_TPF_IPF_LF", (master.getSumLfTotal() + master.getSumTpfTotal() + master.getSumIpfTotal()));
        map.put("MASTER_TCS_P", master.getTcsP());
        map.put("MASTER_TCS_A", master.getTcsA());
        map.put("MASTER_TRANSIT_BRKG", master.getTrnsBrkgA());
        map.put("MASTER_BRKG_A", master.getBrkgA());
        map.put("MASTER_EXTRA_CHARGE", master.getExtraCharge());
        map.put("MASTER_ADJUSTMENT", master.getAdjustment());
        map.put("MASTER_ROUND_OFF", master.getRoundOff());
        map.put("MASTER_GRAND_TOTAL", master.getGrandTotal());
        map.put("MASTER_CREATE_ON", master.getCreateOn());
        map.put("MASTER_CREATE_BY", master.getCreateBy());
        map.put("MASTER_MODIFY_ON", master.getModifyOn());
        map.put("MASTER_MODIFY_BY", master.getModifyBy());
        map.put("MASTER_IS_ACTIVE", master.getIsActive());

        // This is the name stored on the master itself, which sits beside LEDGER_LEDGER_NAME read
        // from the ledger record.
        map.put("MASTER_LEDGER_NAME", master.getLedgerName());

        map.put("LEDGER_LEDGER_NAME", ledgers.getLedgerName());
        map.put("LEDGER_LEDGER_ALIAS", ledgers.getLedgerAlias());
        map.put("LEDGER_ADDRESS", ledgers.getAddress());
        map.put("LEDGER_ADDRESS2", ledgers.getAddress2());
        map.put("LEDGER_ADDRESS3", ledgers.getAddress3());
        map.put("LEDGER_STATE_CODE", ledgers.getStateCode());
        map.put("LEDGER_STATE", ledgers.getState());
        map.put("LEDGER_CITY", ledgers.getCity());
        map.put("LEDGER_ZIP", ledgers.getZip());
        map.put("LEDGER_PHONE_NO", ledgers.getPhoneNo());
        map.put("LEDGER_EMAIL", ledgers.getEmail());
        map.put("LEDGER_GSTN", ledgers.getGstn());
        map.put("LEDGER_PAN_IT_NO", ledgers.getPanItNo());
        map.put("LEDGER_SALES_TAX_NO", ledgers.getSalesTaxNo());
        map.put("LEDGER_CST_NO", ledgers.getCstNo());
        map.put("LEDGER_LICENCE_NO", ledgers.getLicenceNo());
        // The balance is printed only when the maintain-outstanding flag equals "YES" exactly (the
        // match is case-sensitive); any other value prints 0.00.
        map.put("LEDGER_OUTSTANDING", ledgers.getMaintainOutstanding().equals("YES") ? outStndng : 0.00);

        return map;
    }
}
