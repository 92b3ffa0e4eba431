package px.cbw.pos.entr.layers;

import px.accounts.v3.models.Ledgers;

/**
 * Told by Glass_LedgerPicker which party ledger the user chose.
 */
public interface OnLedgerPicked {

    void process(Ledgers ledger);

}
