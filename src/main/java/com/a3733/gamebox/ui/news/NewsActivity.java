package com.a3733.gamebox.ui.news;

import com.a3733.gamebox.ui.PlainPageActivity;

/** A news article (in-app link gamebox://news?id=..&title=..). */
public class NewsActivity extends PlainPageActivity {
}
