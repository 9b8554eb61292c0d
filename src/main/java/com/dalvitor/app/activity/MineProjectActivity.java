/*
 * An empty activity, started by the /app/MineProjectActivity route.
 */
package com.dalvitor.app.activity;

import androidx.appcompat.app.AppCompatActivity;

public class MineProjectActivity extends AppCompatActivity {
}
