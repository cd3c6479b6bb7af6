package com.cyvoro.worker.push

import com.cyvoro.worker.model.Base
import com.cyvoro.worker.model.UserModel
import com.google.gson.reflect.TypeToken

/** The answer to a kickoff: the user with the new token as element. */
class KickoffResultType : TypeToken<Base<UserModel>>()
