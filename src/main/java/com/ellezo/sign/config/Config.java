/*
 * Holds shared static values for the signing module: extra and broadcast keys, result codes
 * exchanged with the phone, server-selection codes, loading-dialog messages and fixed project
 * identifiers. It has no methods or instance state; callers read each field directly through the
 * class name.
 */
package com.ellezo.sign.config;

/**
 * 类描述：静态参数
 */
public class Config {
    public static final String CREDITMATERIALS_UPLOAD="creditMaterialsUpload";
    //输入参数字段
    public static  final String ORDERNO="orderNo";
    //广播key值
    public static final String MESSAGE_ADDLOCAL_PIC="MESSAGE_ADDLOCAL_PIC";
    /**
     * Each broadcast key's value equals its own name, so the keys are distinct strings a receiver
     * can match exactly.
     */
    public static final String MESSAGE_UPLOAD_PIC="MESSAGE_UPLOAD_PIC";
    public static final String MESSAGE_DELETE_PIC="MESSAGE_DELETE_PIC";
    public static final String MESSAGE_SIGN_COMPLETE_RESULT="MESSAGE_SIGN_COMPLETE_RESULT";

    //项目编号
    public static  final String assurerNo="18049178";
    //客户编号
    public static  final String bankCode="5717434000";
    //平台编号
    public static  final String platNo="nfdb";
    // json返回字段（Bundle传输使用）
    public static final String DATA="data";
    /**
     * 服务器地址
     */
    // 正式地址
    public static final int HOST_FORMAL = 0;
    // 新分期测试地址
    public static final int HOST_6262 = 2;
    // 测试地址
    public static final int HOST_BANK_TEST = 3;
    // esb测试地址
    public static final int HOST_ESB = 4;
    // e分期测试地址
    public static final int HOST_E_STAGES = 5;
    // 修改地址--测试或正式地址
    public static final String HOST="Host";
    //元
    public static String YUAN="元";
    //termlong--的值
    public static String termlong="21001231";

    /**
     * 请求码
     */
    public static final int UPFILE = 1230;

    //各操作与手机传递数据
    public static final int SIGN_BACK=0xFF;// 手机取消电子签名和实名认证，回退页面
    /**
     * These result codes run consecutively from 0xFF (255) to 0x103 (259), so a result handler can
     * switch on them without collisions.
     */
    public static final int SIGN_BACK_RESULT=0x100;//手机执行完电子签名结果，待签失败项手机继续签名
    public static final int SIGN_COMPLETE_RESULT=0x101;// 手机执行完合同签名、人脸识别及实名认证、上传，返回的电子签名结果
    public static final int SIGN_BACK_FAILURE = 0x102;
    public static final int SIGN_AGAGIN_SENd=0x103;
    //加载中
public  static String LoadWiat="加载中,请稍等";
    /**
     * These messages are not final, so an assignment anywhere changes the text every later reader
     * sees.
     */
    public  static String SubmitWiat="数据提交中,请稍等";
    public  static String REALNAMEAUTH="实名认证中,请稍等";
    public  static String ContractSign="合同加载中,请稍等";
    public  static String Contractcreate="合同生成中,请稍等";

    //电签地址字段
public static String CONTRACTNO="contractNo";
public static String SIGNTASKID="signTaskId";

   public static String DISTRICT="市辖区";
    public static String COUNTY="县";
}
