package com.selmetix.app_dialog
