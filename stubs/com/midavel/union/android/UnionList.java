package com.midavel.union.android;

import android.app.Activity;

// Stand-in for the union SDK's more-games list: a plain activity showing nothing.
public class UnionList extends Activity {
}
