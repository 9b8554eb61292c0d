/*
 * An empty activity, started by the /app/DownloadLIstActivity route.
 */
package com.dalvitor.app.activity;

import androidx.appcompat.app.AppCompatActivity;

public class DownloadLIstActivity extends AppCompatActivity {
}
