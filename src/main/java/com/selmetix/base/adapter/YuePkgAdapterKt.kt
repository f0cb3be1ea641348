package com.selmetix.base.adapter
