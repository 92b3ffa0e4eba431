package px.peasx.db.db.xtra.vch;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.DbMap;

import java.util.Map;

/**
 * Numbers vouchers per voucher type and fiscal year: after loadMaxNum, getNextNum is one above the
 * highest serial of the type in Application.FISCAL_YEAR (deleted vouchers count, so no number is
 * given twice), or the type's START_NUM when that is higher, and getVchNo is the type's prefix
 * followed by that serial, e.g. "S-12".
 */
public class VchNoUtils {

    int nextNum = 1;
    String prefix = "";

    public void loadMaxNum(String vchType) {
        int maxNum = new DbLoader()
                .setQuery("SELECT MAX(SL_NO) FROM INV_VOUCHER_MASTER WHERE VCH_TYPE = ? AND FYEAR = ?")
                .bindParam(vchType)
                .bindParam(Application.FISCAL_YEAR)
                .getIntValue();

        DbMap db = new DbMap();
        db.setQuery("SELECT VCH_PREFIX, START_NUM FROM VOUCHER_MASTER WHERE VOUCHER_NAME = ?").bindParam(vchType);
        Map<String, Object> type = db.get();

        int startNum = type.get("START_NUM") == null ? 1 : (Integer) type.get("START_NUM");
        prefix = type.get("VCH_PREFIX") == null ? "" : type.get("VCH_PREFIX").toString();
        nextNum = Math.max(maxNum + 1, startNum);
    }

    public int getNextNum() {
        return nextNum;
    }

    public String getVchNo() {
        return prefix + nextNum;
    }
}
