/*
 * Shows the logged-in user's booking history. initialize reads the token from preferences and at
 * once calls getBookingHistoryApi, whose reply either fills the list through setBookingHistoryData
 * or, when empty, shows the empty layout. Server and network errors only show a toast. Separate
 * helpers render a view into a bitmap, draw the bitmap field onto a one-page PDF sized to the
 * screen, write it to a fixed path on external storage and open it in a PDF viewer; createPdf
 * needs bitmap to hold an image before it runs.
 */
package com.zensaren.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensaren.R;
import com.zensaren.adapter.BookingHistoryAdapter;
import com.zensaren.apis.ApiClient;
import com.zensaren.apis.ApiInterface;
import com.zensaren.custom.ProgressBarHandler;
import com.zensaren.modal.bookinghistory.BookingHistoryResponse;
import com.zensaren.modal.bookinghistory.BookingHistoryResult;
import com.zensaren.modal.login.LoginResData;
import com.zensaren.utils.Preferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingHistoryActivity extends BaseActivity {

    LinearLayout linearEmpty;
    BookingHistoryAdapter bookingHistoryAdapter;
    RecyclerView rvlistsBookingHistory;
    ImageView img_menu_left;
    ImageView img_back;
    LinearLayoutManager linearLayoutManagerBookingHistory;
    ProgressBarHandler progressBarHandler;
    Bitmap bitmap;
    ArrayList<String> date = new ArrayList<>(Arrays.asList("10/05/19", "10/05/19", "10/05/19"));
    ArrayList<String> name = new ArrayList<>(Arrays.asList("Name", "Name", "Name"));
    ArrayList<String> bookingStatus = new ArrayList<>(Arrays.asList("Confirm", "Blocked", "Confirm"));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_booking_history, frameLayout);
        // initialize also starts the history request, so the list and the empty layout may switch
        // once the reply arrives.
        initialize();
        img_menu_left.setVisibility(View.GONE);
        img_back.setVisibility(View.VISIBLE);
        bottomNavigationView.setVisibility(View.GONE);
    }
    private String user_token;
    private LoginResData loginResData;
    private void initialize(){
        rvlistsBookingHistory = findViewById(R.id.rvlistsBookingHistory);
        img_menu_left = findViewById(R.id.img_menu_left);
        img_back = findViewById(R.id.img_back);
        linearEmpty = findViewById(R.id.linearEmpty);
        // The list starts visible and the empty layout hidden; the reply decides which one stays.
        linearEmpty.setVisibility(View.GONE);
        rvlistsBookingHistory.setVisibility(View.VISIBLE);
        img_back.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the onBackPressed this class inherits from BaseActivity.
                BookingHistoryActivity.super.onBackPressed();
            }
        });
        // The token is read without checking the is_login flag; if reading fails, user_token stays
        // null and is sent as it is.
        try {
            loginResData = Preferences.readObject(BookingHistoryActivity.this, "login_data");
            user_token = loginResData.getToken();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        getBookingHistoryApi();
    }

    /**
     * Builds a new layout manager and adapter around the reply's list; it runs only for a
     * successful reply with at least one entry.
     */
    private void setBookingHistoryData(  List<BookingHistoryResult> modalBooking ) {
        linearLayoutManagerBookingHistory = new LinearLayoutManager(BookingHistoryActivity.this);
        bookingHistoryAdapter = new BookingHistoryAdapter(BookingHistoryActivity.this, modalBooking);
        rvlistsBookingHistory.setLayoutManager(linearLayoutManagerBookingHistory);
        rvlistsBookingHistory.setAdapter(bookingHistoryAdapter);
        // setHasFixedSize tells RecyclerView that adapter changes do not change the size of the
        // list view itself, so it can skip a full relayout.
        rvlistsBookingHistory.setHasFixedSize(true);
        // Two decorations draw dividers between the items in both directions.
        rvlistsBookingHistory.addItemDecoration(new DividerItemDecoration(BookingHistoryActivity.this, LinearLayoutManager.HORIZONTAL));
        rvlistsBookingHistory.addItemDecoration(new DividerItemDecoration(BookingHistoryActivity.this, LinearLayoutManager.VERTICAL));
    }
    public void getBookingHistoryApi() {
        progressBarHandler = new ProgressBarHandler(BookingHistoryActivity.this);
        progressBarHandler.show();
        ApiClient.getRetrofitClient(BookingHistoryActivity.this).
                create(ApiInterface.class).getBookingHistoryData(user_token, //auth token
                "3").enqueue(new Callback<BookingHistoryResponse>() {
            @Override
            public void onResponse(Call<BookingHistoryResponse> call, Response<BookingHistoryResponse> response) {
                progressBarHandler.hide();
                if (response.isSuccessful()) {
                    // A status of false and a non-2xx response give the same toast and leave the
                    // list as initialize set it.
                    if (response.body().getStatus()){
                        List<BookingHistoryResult> modalBooking  = response.body().getData();
                        // An empty list shows the empty layout in place of the list.
                        if(modalBooking.size() == 0) {
                            linearEmpty.setVisibility(View.VISIBLE);
                            rvlistsBookingHistory.setVisibility(View.GONE);
                        } else {
                            setBookingHistoryData(modalBooking);
                            linearEmpty.setVisibility(View.GONE);
                            rvlistsBookingHistory.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(BookingHistoryActivity.this, R.string.error_message, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(BookingHistoryActivity.this, R.string.error_message, Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onFailure(Call<BookingHistoryResponse> call, Throwable t) {
                progressBarHandler.hide();
                Toast.makeText(BookingHistoryActivity.this, R.string.error_message, Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Draws the view in its current layout into a new ARGB_8888 bitmap, and anything beyond width
     * by height is clipped. At 4 bytes a pixel, 1080 by 1920 takes 8,294,400 bytes, and a width or
     * height of 0 makes createBitmap throw.
     */
    public static Bitmap loadBitmapFromView(View v, int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }
    private void createPdf() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // The page size is the screen size in pixels, used as PDF points, so the page has the
        // screen's shape.
        float hight = displaymetrics.heightPixels ;
        float width  = displaymetrics.widthPixels ;
        int convertHighet = (int) hight, convertWidth = (int) width;
        PdfDocument document = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(convertWidth, convertHighet, 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);
        Canvas canvas = page.getCanvas();
        Paint paint = new Paint();
        // drawPaint with a fresh Paint fills the page in opaque black, which the bitmap then
        // covers.
        canvas.drawPaint(paint);
        // The bitmap is stretched to the page size, so an image with a different aspect ratio is
        // distorted.
        bitmap = Bitmap.createScaledBitmap(bitmap, convertWidth, convertHighet, true);
        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        document.finishPage(page);
        // write the document content
        String targetPdf = "/sdcard/pdffromlayout.pdf";
        File filePath = new File(targetPdf);
        // try-with-resources closes the stream; on a write error the document is closed and the
        // PDF is not opened.
        try (FileOutputStream outputStream = new FileOutputStream(filePath)) {
            document.writeTo(outputStream);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.error_message) + e.toString(), Toast.LENGTH_LONG).show();
            document.close();
            return;
        }
        // close the document
        document.close();
        Toast.makeText(this, "PDF is created!!!", Toast.LENGTH_SHORT).show();
        openGeneratedPDF();
    }
    private void openGeneratedPDF(){
        File file = new File("/sdcard/pdffromlayout.pdf");
        // When the file is absent, the method does nothing.
        if (file.exists())
        {
            // The authority given to getUriForFile below must match a FileProvider declared for
            // the app, and the file must lie in one of its paths, or it throws
            // IllegalArgumentException.
            Intent intent=new Intent(Intent.ACTION_VIEW);
            // A file: Uri cannot be passed to another app from Android N on, so it goes through
            // the app's FileProvider, with read access granted to the viewer.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
            intent.setDataAndType(uri, "application/pdf");
            // CLEAR_TOP is combined with the read grant that the viewer needs to open the content
            // Uri.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try
            {
                // Without an app that handles application/pdf, startActivity throws
                // ActivityNotFoundException and a toast is shown instead.
                startActivity(intent);
            }
            catch(ActivityNotFoundException e)
            {
                Toast.makeText(this,
                        "No Application available to view pdf",
                        Toast.LENGTH_LONG).show();
            }
        }
    }

}
