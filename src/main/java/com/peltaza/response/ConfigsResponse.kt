/*
 * Typed response whose payload is a ConfigRepo.Config, built on BaseResponseT.
 */
package com.peltaza.response

import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.response.BaseResponseT

class ConfigsResponse : BaseResponseT<ConfigRepo.Config>()
