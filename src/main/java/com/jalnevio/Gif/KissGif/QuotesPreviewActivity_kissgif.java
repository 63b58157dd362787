package com.jalnevio.Gif.KissGif;

import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows one quote: QuotesAdapter hands on its whole list as "msg" and the tapped index as "i".
 */
public class QuotesPreviewActivity_kissgif extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotes_preview_kissgif);
        ArrayList<String> quotes = getIntent().getStringArrayListExtra("msg");
        TextView quoteText = findViewById(R.id.preview_quote);
        quoteText.setText(quotes.get(getIntent().getIntExtra("i", 0)));
    }
}
