package galveRel.basFunction.slIconItem.bvd2ocye;

import ByteStrings.StringDecoder;

/**
 * Static initializer that makes sure the AnalyticsService singleton instance is created
 */
public class AnalyticsBootstrap {
    private static final String BOOTSTRAP_TAG = StringDecoder.decodeWithLeadingKey((byte) -13, new byte[]{}, new byte[]{});

    /**
     * 确保AnalyticsService创建了一个静态实例，存储在AnalyticsService的INSTANCE中
     *
     */
    public static void touch() {
        // 在这里获取实例即可触发构造函数，从而向事件分发器注册
        AnalyticsService.getInstance();
    }
}
