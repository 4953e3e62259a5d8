/*
 * Shows the user's orders in a two-column grid, driven by the orderListResponse LiveData of an
 * activity-scoped ProductViewModel. The observer is registered once in onCreate. The actual fetch
 * runs in every onResume, so coming back to this screen, for example after a cancellation, reloads
 * the data. When no orders are returned, a panel with a browse button replaces the grid; the
 * button opens the product list and finishes this task.
 */
package com.zensaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.R;
import com.zensaren.adapter.OrderListAdapter;
import com.zensaren.modal.order.OrderData;
import com.zensaren.modal.order.OrderListRes;
import com.zensaren.viewModel.ProductViewModel;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BackPressForProduct {

    ProductViewModel productViewModel;
    private RecyclerView recyclerViewOrder;
    private Button browse;
    private LinearLayout llHide;
    private List<OrderData> orderResultList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_order_list, frameLayout);

        header_text.setText("Your Orders");
        imgSearch.setVisibility(View.GONE);
        // ViewModelProvider keeps the same ProductViewModel instance for this activity across
        // configuration changes.
        productViewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        productViewModel.setContext(this);
        init();
        browse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(OrderListActivity.this, ProductList.class);
                startActivity(intent);
                // finishAffinity finishes this activity and those below it with the same affinity
                // in the task, leaving ProductList as the screen shown.
                finishAffinity();
                finish();
            }
        });
        // The list must exist before the observer can fire, since every emission clears it.
        orderResultList = new ArrayList<>();
        setObserval();
    }

    private void setObserval() {
        productViewModel.orderListResponse.observe(this, new Observer<OrderListRes>() {
            @Override
            public void onChanged(OrderListRes response) {
                // The shared list is cleared on both branches, so a false status shows the empty
                // panel with no stale orders behind it.
                if (response.getStatus()) {
                    OrderListActivity.this.orderResultList.clear();
                    orderResultList.addAll(response.getOrderList());
                    llHide.setVisibility(View.GONE);
                    recyclerViewOrder.setVisibility(View.VISIBLE);
                } else {
                    OrderListActivity.this.orderResultList.clear();
                    llHide.setVisibility(View.VISIBLE);
                    recyclerViewOrder.setVisibility(View.GONE);
                }
                // A new adapter and grid manager are created on each emission instead of notifying
                // an existing adapter.
                setAdapter();
            }
        });

    }

    private void init() {
        recyclerViewOrder = findViewById(R.id.recyclerView_order);
        browse = findViewById(R.id.browse_button);
        llHide=findViewById(R.id.ll_hide);

        // Hides the inherited header's cart and order-list entries, which are not used on this
        // screen.
        findViewById(R.id.ll_cart).setVisibility(View.GONE);
        findViewById(R.id.orderList).setVisibility(View.GONE);
    }

    private void setAdapter() {
        OrderListAdapter adapter = new OrderListAdapter(this, orderResultList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerViewOrder.setLayoutManager(gridLayoutManager);
        recyclerViewOrder.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Triggers a fresh fetch on every resume; the result arrives through the observer set in
        // setObserval.
        productViewModel.getOrderList();
    }

}
