/*
 * Checks the product grid: category filtering through a bottom sheet, text search with its minimum
 * length, opening a product, and quick add to cart. A guest's adds go to the local cart and a
 * logged-in user's adds go to the server cart. Both paths update the cart badge, and duplicate and
 * out-of-stock adds are refused.
 */
package com.zensaren.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zensaren.R;

import org.junit.Test;

import stubserver.State;

/** J46 the product catalogue and J47 quick add to cart from the grid. */
public class ProductListTest extends ShopTest {

    @Test
    public void catalogueFiltersByCategoryAndSearches() {
        ProductList screen = launch(ProductList.class);
        // Unfiltered, the grid shows all six products.
        assertEquals(6, count(screen, R.id.recycleProductList));
        View card = row(screen, R.id.recycleProductList, 0);
        assertEquals("Chocolate Truffle Cake", ((TextView) card.findViewById(R.id.tvProductName)).getText().toString());
        assertEquals("₹650", ((TextView) card.findViewById(R.id.tvProduct_discount_Price)).getText().toString());

        click(screen, R.id.txtChooseCategory);
        // Categories are labels in the flowLayout of the bottom sheet tagged TAG. Label 0 is All
        // Products. Label 2 narrows the grid to two products and names the category in the header.
        ViewGroup labels = sheet(screen, "TAG").findViewById(R.id.flowLayout);
        assertEquals("All Products", ((TextView) labels.getChildAt(0)).getText().toString());
        labels.getChildAt(2).performClick(); // Flowers
        settle();
        assertEquals("Flowers", text(screen, R.id.txtChoosenCategory));
        assertEquals(2, count(screen, R.id.recycleProductList));

        click(screen, R.id.imgSearch);
        ((EditText) screen.findViewById(R.id.etProdSearch)).setText("velvet");
        // The search only applies after time passes, so pass(600) runs after each edit before the
        // rows are counted.
        pass(600);
        assertEquals(1, count(screen, R.id.recycleProductList));
        ((EditText) screen.findViewById(R.id.etProdSearch)).setText("zz");
        pass(600);
        assertEquals("Type at least 3 characters", lastToast());

        // The refused query leaves the earlier velvet result in place, so row 0 opens product 102.
        row(screen, R.id.recycleProductList, 0).performClick();
        assertEquals("102", nextStarted(screen).getStringExtra("productId"));
    }

    @Test
    public void guestAddsToLocalCartOnce_outOfStockRefused() throws Exception {
        ProductList screen = launch(ProductList.class);
        // A guest's add stores the product's first variant, 501, in the local cart and sets the
        // badge to 1.
        clickIn(row(screen, R.id.recycleProductList, 0), R.id.tvAddToCart);
        assertEquals("Product added to cart successfully", lastToast());
        assertEquals("501", localCart().get(0).getProductVariant().getVariantId());
        assertEquals("1", text(screen, R.id.cart_count));

        clickIn(row(screen, R.id.recycleProductList, 0), R.id.tvAddToCart);
        assertEquals("This product is already added", lastToast());
        // Out-of-stock products are refused, so the local cart keeps its single line.
        clickIn(row(screen, R.id.recycleProductList, 5), R.id.tvAddToCart); // the hamper, stock 0
        assertEquals("Product variant is out of stock", lastToast());
        assertEquals(1, localCart().size());
    }

    @Test
    public void loggedInAddsToServerCart() throws Exception {
        State.User user = loginAs(USER);
        ProductList screen = launch(ProductList.class);
        clickIn(row(screen, R.id.recycleProductList, 1), R.id.tvAddToCart);
        assertEquals("Added to cart", lastToast());
        assertEquals("510", user.cart.get(0).variantId);
        assertEquals("1", text(screen, R.id.cart_count));
        // A logged-in user's add goes only to the server cart, and the local cart stays empty.
        assertEquals(0, localCart().size());
    }

    @Test
    public void guestAddsProductWithoutImages() throws Exception {
        // With no images, the local cart line stores an empty image string.
        server.state.product("101").images.clear();
        ProductList screen = launch(ProductList.class);
        clickIn(row(screen, R.id.recycleProductList, 0), R.id.tvAddToCart);
        assertEquals("Product added to cart successfully", lastToast());
        assertEquals("", localCart().get(0).getProdImage());
    }
}
