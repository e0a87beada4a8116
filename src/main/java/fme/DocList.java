package fme;

/** A list of documents to send; no page of this form has one. */
class DocList
{
}
