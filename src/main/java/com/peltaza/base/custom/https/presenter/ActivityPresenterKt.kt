package com.peltaza.base.custom.https.presenter
