package galveRel.basFunction.slIconItem.attribution;

// The label listener: a consented Tenjin event (ConsentedEventConsumer).
class LabelConsumer extends ConsentedEventConsumer {
}
