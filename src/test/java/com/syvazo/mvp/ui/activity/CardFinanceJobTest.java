package com.syvazo.mvp.ui.activity;

import static com.syvazo.CardJobs.await;
import static com.syvazo.CardJobs.shows;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.ui.setting.SignedIn;
import com.syvazo.CardJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 77, seller finance: the publish centre's seller tab shows the seller's balance; it opens the
 * bill list, income and outgoings, and its outgoings filter.
 */
@RunWith(RobolectricTestRunner.class)
public class CardFinanceJobTest extends SignedIn {

    @Test
    public void theSellerSeesBalanceAndBills() {
        CardPageActivity.launcher.start(RuntimeEnvironment.getApplication(), 0);
        CardPageActivity centre = CardJobs.open(CardPageActivity.class);
        centre.findViewById(R.id.cardUserBtn).performClick();
        await(centre, () -> centre.findViewById(R.id.mSaleYETxt) != null
                && ((TextView) centre.findViewById(R.id.mSaleYETxt)).getText().toString().contains("134"));

        centre.findViewById(R.id.mSaleYELayout).performClick();
        CardFinancialManagementActivity bills = CardJobs.open(CardFinancialManagementActivity.class);
        await(bills, () -> shows(bills, "货款收入") && shows(bills, "提现") && shows(bills, "#CO9001"));
    }
}
