package com.torsaro.weibao.lib_base.utils.log;

import java.util.regex.Pattern;

/**
 * 过滤匹配日志
 */
public class LogFilter {

    /**
     * 判断logTag或者logMsg是否匹配关键词或正则
     * @param logTag    输入的logTag
     * @param logMsg    输入的logMsg
     * @param keywordOrPatten   关键词或正则
     * @param isKeyword 匹配模式，true为关键词包含匹配，false为正则匹配
     * @return  是否匹配
     */
     public boolean match(String logTag, String logMsg, String keywordOrPatten, boolean isKeyword){
         boolean result = false;
         if(isKeyword){
            // Keyword mode is a plain substring match on either tag or message; null inputs throw.
            result = logTag.contains(keywordOrPatten) || logMsg.contains(keywordOrPatten);
         }else{
            // Pattern.matches has to match the whole string, not just part of it; an invalid regex
            // throws PatternSyntaxException.
            result = Pattern.matches(keywordOrPatten, logTag) || Pattern.matches(keywordOrPatten, logMsg);
         }

         return result;
     }

}
