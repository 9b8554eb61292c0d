/*
 * An empty activity, started by the /common/base route.
 */
package com.dalvitor.common.base;

import androidx.appcompat.app.AppCompatActivity;

public class ScrollLoginActivity extends AppCompatActivity {
}
