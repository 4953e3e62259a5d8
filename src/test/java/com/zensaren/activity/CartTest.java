/*
 * Exercises the cart against the stub server: lines are put on the user's server cart, the screens
 * are launched, and assertions check the totals shown and the server records the cart changes. The
 * last test binds CartAdapter directly, reusing one view holder for two lines, to check that a row
 * acts on the line it was last bound to.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zensaren.R;
import com.zensaren.adapter.CartAdapter;
import com.zensaren.modal.product.cart.CartItemData;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import stubserver.State;

/** J51 the server cart of a logged-in user. */
public class CartTest extends ShopTest {

    @Test
    public void cartIconOpensServerCart_quantityRemoveTotalsContinue() throws Exception {
        State.User user = loginAs(USER);
        serverCart(user, "101", "501", 2);
        State.CartLine roses = serverCart(user, "104", "530", 1);
        ProductList products = launch(ProductList.class);
        // The badge counts lines, not units: lines of quantity 2 and 1 show 2.
        assertEquals("2", text(products, R.id.cart_count));
        click(products, R.id.ll_cart);

        CartActivity cart = launch(CartActivity.class, nextStarted(products));
        assertEquals(2, count(cart, R.id.recyclerCartList));
        assertEquals("2 Items In Cart", text(cart, R.id.txtCartSize));
        // Full price 2200.00 and payable 1859.00, so the discount is 2200 − 1859 = 401.00.
        assertEquals("₹2200.00", text(cart, R.id.txtFullPrice));
        assertEquals("₹401.00", text(cart, R.id.txtDiscountAmount));
        assertEquals("₹1859.00", text(cart, R.id.txtTotalAmountPayable));

        ((Spinner) row(cart, R.id.recyclerCartList, 1).findViewById(R.id.postfield_category)).setSelection(2);
        list(cart, R.id.recyclerCartList);
        settle();
        assertEquals("Cart updated", lastToast());
        assertEquals(3, roses.quantity);
        assertEquals("₹2857.00", text(cart, R.id.txtTotalAmountPayable));

        // Row 0 is removed only after a yes on the frag sheet; the server cart and list then drop
        // to one line and the label turns singular.
        clickIn(row(cart, R.id.recyclerCartList, 0), R.id.cart_remove);
        View sheet = sheet(cart, "frag");
        assertEquals("Remove From Cart", ((TextView) sheet.findViewById(R.id.title)).getText().toString());
        sheet.findViewById(R.id.yes).performClick();
        settle();
        assertEquals(1, user.cart.size());
        assertEquals(1, count(cart, R.id.recyclerCartList));
        assertEquals("1 Item In Cart", text(cart, R.id.txtCartSize));

        click(cart, R.id.continue_cart_btn);
        assertEquals(SelectAddressActivity.class.getName(), nextStarted(cart).getComponent().getClassName());
    }

    @Test
    public void itemAboveStockBlocksContinue_emptyCartShowsBrowse() throws Exception {
        State.User user = loginAs(USER);
        State.CartLine line = serverCart(user, "105", "540", 2);
        // Stock falls below the line's quantity of 2 after it was added, so the row shows out of
        // stock and continue is refused with a toast and starts nothing.
        server.state.product("105").variants.get(0).stock = 1; // sold since it was added
        CartActivity cart = launch(CartActivity.class);
        assertEquals(View.VISIBLE, row(cart, R.id.recyclerCartList, 0).findViewById(R.id.tvOutOfStock).getVisibility());
        click(cart, R.id.continue_cart_btn);
        assertEquals("Product is Out of Stock. Remove from cart", lastToast());
        assertEquals(null, nextStarted(cart));

        // With the line removed on the server, a fresh launch shows the empty view and a zero
        // badge.
        user.cart.remove(line);
        cart = launch(CartActivity.class);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.empty_linear).getVisibility());
        assertEquals("0", text(cart, R.id.cart_count));
    }

    @Test
    public void lineAboveStockBeforeAnInStockLineBlocksContinue() throws Exception {
        State.User user = loginAs(USER);
        // The over-stock line comes first and an in-stock line follows, so continue must stay
        // blocked even though the last line is fine.
        serverCart(user, "105", "540", 2);
        serverCart(user, "104", "530", 1);
        server.state.product("105").variants.get(0).stock = 1;
        CartActivity cart = launch(CartActivity.class);
        click(cart, R.id.continue_cart_btn);
        assertEquals("Product is Out of Stock. Remove from cart", lastToast());
        assertEquals(null, nextStarted(cart));
    }

    @Test
    public void rowWithABadNumberActsOnItsOwnLine() throws Exception {
        // The second line has an empty stock and no prices, the bad numbers the test name refers
        // to.
        List<CartItemData> lines = Arrays.asList(new Gson().fromJson("[{\"productName\":\"Rose Bouquet\",\"varientImage\":\"\",\"varientPrice\":\"600\","
                + "\"discountPrice\":\"499\",\"quantity\":\"1\",\"stock\":\"10\"},{\"productName\":\"Orchid Arrangement\",\"quantity\":\"1\",\"stock\":\"\"}]", CartItemData[].class));
        int[] removed = {-1};
        CartAdapter adapter = new CartAdapter(context, lines, new CartAdapter.cartListner() {
            public void onRemovedCalled(int position) { removed[0] = position; }
            public void onspineritemselected() { }
            public void isAnyOutOfStock(boolean isAnyOutOfStock) { }
        });
        CartAdapter.MyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        // After rebinding to position 1, the remove click must report 1, not the 0 the holder was
        // first bound to.
        adapter.onBindViewHolder(holder, 1); // the holder recycled for the second line
        assertEquals("Orchid Arrangement", ((TextView) holder.itemView.findViewById(R.id.tv_cart_product_name)).getText().toString());
        holder.itemView.findViewById(R.id.cart_remove).performClick();
        assertEquals(1, removed[0]);
    }
}
