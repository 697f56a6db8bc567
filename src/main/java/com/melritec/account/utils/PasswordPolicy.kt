/*
 * Checks candidate passwords against one of two rule sets, chosen by a feature flag. The flag
 * comes from ConfigManager on first use and is kept for the life of the process. The stricter set
 * adds a digit-and-symbol pattern on top of the PhoneValidator check that both sets use.
 */
package com.melritec.account.utils

import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.IVolcengineService
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.PhoneValidator
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

/**
 * 密码相关校验类
 */
object PasswordPolicy {
    private const val logTag="PasswordPolicyManager"
    private val logger: IVolcengineService = ServiceLocator.getVolcengineService()
    /**
     * Lazy, so a flag change after the first read is not picked up; a null ConfigManager counts as
     * off.
     */
    private val strengthEnabled:Boolean by lazy { ConfigManager.getInstance()?.isFeatureEnabled("password_policy_strength")?:false}
    //至少包含一个数字和一个符号
    private val passwordPattern: Pattern = Pattern.compile("^(?=.*[0-9])(?=.*[!@#$%^&*?.,:;()\\[\\]{}_\\-+=~'\"|\\\\/]).*$")

    /**
     * 判断密码校验规则是否为新的
     */
    @JvmStatic
    fun isEnhancedPasswordPolicyEnabled():Boolean {
        LogUtils2.debug(logTag,"isEnhancedPasswordPolicyEnabled: ${strengthEnabled}")
        return strengthEnabled
    }

    /**
     * 判断密码
     * */
    @JvmStatic
    fun isPasswordValid(password: String?):Boolean{
        if(password.isNullOrEmpty())return false
        if(isEnhancedPasswordPolicyEnabled()){
            if(!PhoneValidator.isValid(password))return false
            try {
                // With the flag on, "abc1!" passes the pattern because the lookaheads find 1 and
                // !, while "abcd12" fails for want of a symbol; PhoneValidator must also accept
                // the password.
                return passwordPattern.matcher(password).matches()
            } catch (e: PatternSyntaxException) {
                //正则式语法错误
                LogUtils2.error("PasswordValidator","Invalid regex pattern",e)
                return false
            } catch(e:Exception){
                //其他无法预知的错误
                logger.e(logTag,"isPasswordValid error: "+e.message)
                return false
            }
        }else{
            return PhoneValidator.isValid(password)
        }
    }

}
