package com.dalvitor.common.user.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An empty activity, started by the /common/login route.
 */
public class LoginActivity extends AppCompatActivity {
}
