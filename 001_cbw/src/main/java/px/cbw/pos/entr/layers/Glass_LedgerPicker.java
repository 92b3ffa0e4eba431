package px.cbw.pos.entr.layers;

import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.JTextField;

import px.accounts.v3.db.ledger.LedgerList__POS;
import px.accounts.v3.models.Ledgers;

/**
 * Lists the party ledgers whose name holds the typed text under the party name field; the chosen
 * one goes to the OnLedgerPicked action.
 */
public class Glass_LedgerPicker extends GlassPicker<Ledgers> {

    OnLedgerPicked action;

    public Glass_LedgerPicker(JTextField field, JInternalFrame frame) {
        super(field, frame);
    }

    public void AddAction(OnLedgerPicked action) {
        this.action = action;
    }

    @Override
    List<Ledgers> find(String text) {
        return new LedgerList__POS().LoadData(text);
    }

    @Override
    String text(Ledgers l) {
        String address = l.getAddress() == null ? "" : l.getAddress();
        return l.getLedgerName() + (address.isEmpty() ? "" : "   " + address);
    }

    @Override
    void onEnter(Ledgers l) {
        action.process(l);
    }

    @Override
    void onClick(Ledgers l) {
        action.process(l);
    }
}
