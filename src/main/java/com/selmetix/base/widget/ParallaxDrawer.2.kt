package com.selmetix.base.widget
