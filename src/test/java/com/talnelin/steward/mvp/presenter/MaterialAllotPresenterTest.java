/*
 * Hands out material 10030001 to branch 210001 through MaterialAllotPresenter and reads the
 * branch's stock row before and after. A grant larger than the stock is refused. A grant of 4
 * takes 4 off the stock and yields an id, whose detail screen then shows the memo. Moving 5 on
 * from that hand-out of 4 is refused. Refusals come back as a null answer, and the server's
 * message is read back through takeFailure.
 */
package com.talnelin.steward.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.talnelin.backend.MaterialRoutes;
import com.talnelin.backend.Store;
import com.talnelin.steward.Screens;
import com.talnelin.steward.entity.http.request.MaterialAllotRequest;
import com.talnelin.steward.entity.http.request.TransferMaterialRequest;
import com.talnelin.steward.mvp.model.MaterialAllotContract;
import com.talnelin.steward.mvp.view.activity.material.AllotMaterialDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Material handed out through MaterialAllotPresenter against the backend stand-in comes off
 * the branch's stock, and no more than the branch holds (or than a hand-out holds, to move it on)
 * can be handed out; its 发放单详情 shows the 备注 typed for it.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialAllotPresenterTest {

    /**
     * Forwards only the id: it is null on a refusal, and the success flag is ignored.
     */
    private static class View extends BackOfficeView implements MaterialAllotContract.View {
        @Override
        public void onMaterial(boolean success, String materialAllotId) {
            answer(materialAllotId);
        }

        @Override
        public void onTransferMaterial() {
            answer(Boolean.TRUE);
        }
    }

    private final View view = new View();
    private final MaterialAllotPresenter presenter = new MaterialAllotPresenter();

    /**
     * Signs in before each test and attaches a fresh view.
     */
    @Before
    public void setUp() throws Exception {
        BackOfficeView.signIn();
        presenter.attachView(view);
    }

    /**
     * Returns the qty of the stock row for branch 210001 and material 10030001, or 0 if there is
     * no such row. These are the same codes grant uses, so the value shows what a grant draws on.
     */
    private static int held() {
        for (JsonObject row : Store.get().table(MaterialRoutes.MATERIAL_STOCK)) {
            if ("210001".equals(row.get("orgCode").getAsString()) && "10030001".equals(row.get("materialCode").getAsString())) {
                return row.get("qty").getAsInt();
            }
        }
        return 0;
    }

    /**
     * Only the quantity varies between calls. The memo is fixed so that the detail screen can be
     * checked for it later.
     */
    private static MaterialAllotRequest grant(int qty) {
        MaterialAllotRequest request = new MaterialAllotRequest();
        request.setMatCode("10030001");
        request.setMatName("三层纸箱");
        request.setAllotToOrgCode("210001");
        request.setAllotToEmployeeCode("10002");
        request.setQty(String.valueOf(qty));
        request.setMemo("发给客户");
        return request;
    }

    @Test
    public void aHandOutComesOffTheStockAndNoMoreThanIsHeldGoesOut() throws Exception {
        // With a stock of 10, asking for 11 is refused and the stock stays 10. The grant of 4
        // below then leaves 6.
        int before = held();
        presenter.materialGrant(grant(before + 1));
        assertNull(view.await());
        assertEquals("领用数量大于库存", view.takeFailure());

        presenter.materialGrant(grant(4));
        String id = (String) view.await();
        assertNotNull(id);
        assertEquals(before - 4, held());
        // Opens the detail screen with the id from the grant. setup runs the activity lifecycle,
        // and waitFor polls until the memo field shows the text sent.
        AllotMaterialDetailActivity detail = Robolectric.buildActivity(AllotMaterialDetailActivity.class,
                new Intent().putExtra("materialAllotId", id)).setup().get();
        Screens.waitFor(() -> "发给客户".equals(detail.tv_memo.getText().toString()));

        TransferMaterialRequest transfer = new TransferMaterialRequest();
        transfer.setMaterialAllotId(id);
        transfer.setAllotToCode("K2100001");
        // Moving 5 on exceeds the 4 this hand-out holds.
        transfer.setTransferQty(5);
        presenter.transferMaterial(transfer);
        assertNull(view.await());
        assertEquals("调拨数量大于领用数量", view.takeFailure());
    }
}
