/*
 * Turns a resolved DnsResult into a list of IpCandidate entries, chosen by the device's current IP
 * stack type, and hands them to an IpProber running on a shared pool of 10 threads. As the prober
 * reports, the callbacks look the domain up again in DnsCache and write the ordered result IPs
 * back. When probing finishes, they clear the probing flag and report the cached entry through
 * DnsReporter. probe starts a prober and reset replaces the pool, and both hold LOCK, so a prober
 * is never built while the pool is being swapped.
 */
package com.qiyukf.httpdns.probe;

import android.text.TextUtils;

import com.qiyukf.httpdns.cache.DnsCache;
import com.qiyukf.httpdns.model.DnsResult;
import com.qiyukf.httpdns.model.IpStackType;
import com.qiyukf.httpdns.network.NetworkManager;
import com.qiyukf.httpdns.report.DnsReporter;
import com.qiyukf.httpdns.util.CollectionUtils;
import com.qiyukf.httpdns.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 描述:IP 探测管理类
 */
public class IpProbeManager {

  static final String TAG = "c";
  private static volatile IpProbeManager instance = null;
  private static final byte[] LOCK = new byte[1];

  /**
   * Shared by every probe; reset shuts this pool down and swaps in a new one.
   */
  private ExecutorService executor = Executors.newFixedThreadPool(10);

  ProbeFinishListener listener;

  private IpProbeManager() {

  }

  public static IpProbeManager getInstance() {
    if (instance == null) {
      synchronized (IpProbeManager.class) {
        if (instance == null) {
          instance = new IpProbeManager();
        }
      }
    }

    return instance;
  }

  /**
   * 组装进 IpProber 要探测的 ip 并开启探测
   */
  public final void probe(final DnsResult dnsResult) {
    if (dnsResult == null) {
      return;
    }

    final String domain = dnsResult.getDomain();
    final List<String> ipv4s = dnsResult.getIpv4s();
    final List<String> ipv6s = dnsResult.getIpv6s();

    // A null list counts as zero, so setIpCount always gets a number.
    final int ipv4Size = ipv4s == null ? 0 : ipv4s.size();
    final int ipv6Size = ipv6s == null ? 0 : ipv6s.size();

    List<IpCandidate> candidates = new ArrayList<>();
    if (LogUtil.log.isDebugEnabled()) {
      LogUtil.log.debug("[" + TAG + "]SDK 内部跑马开始, domain  " + domain + "; ipv4s: " + ipv4s + "; ipv6s: " + ipv6s);
    }
    IpStackType type = NetworkManager.getInstance()
            .getIpStackType();
    // Example: dual stack with 2 IPv4 and 3 IPv6 addresses sets the count to 5 and adds the 3 IPv6
    // candidates first, then the 2 IPv4 ones.
    switch (type) {
      case IPV4:
        dnsResult.setIpCount(ipv4Size);
        addCandidates(candidates, domain, ipv4s, 0);
        break;
      case IPV6:
        dnsResult.setIpCount(ipv6Size);
        addCandidates(candidates, domain, ipv6s, 0);
        break;
      case IP_DUAL_STACK:
        // 合并 ipv4Size 和 ipv6Size 两个数量
        String priIpTypeStr = dnsResult.getPriorityIpType();
        int priCount = dnsResult.getPriority();
        dnsResult.setIpCount(ipv4Size + ipv6Size);
        addCandidates(candidates, domain, ipv6s, 0);

        // IPv4 candidates carry the priority value only when IPv6 is preferred and at least one
        // IPv6 address exists; otherwise they get 0, like the IPv6 ones.
        if (TextUtils.equals(priIpTypeStr, "ipv6") && ipv6Size > 0) { // 首选 ipv6 且有 ipv6 地址时,ipv4 候选带上优先级值
          addCandidates(candidates, domain, ipv4s, priCount);
        } else {
          addCandidates(candidates, domain, ipv4s, 0);
        }

        break;
      default:
        break;
    }

    // Reached when both lists are null or empty, or when the stack type matches no case; the cache
    // is left untouched.
    if (CollectionUtils.isEmpty(candidates)) {
      if (LogUtil.log.isDebugEnabled()) {
        LogUtil.log.debug("[" + TAG + "]待探测 ip 数组为空");
      }
      return;
    }
    synchronized (LOCK) {
      new IpProber(candidates, executor, new IpProber.ProbeListener() {

        @Override
        public void onIpResult(IpCandidate ipCandidate, List<IpCandidate> result) {
          String domain = ipCandidate.getDomain();
          // The cache is read again rather than using dnsResult, so the write lands on the current
          // entry; if the domain was removed meanwhile, the result is dropped.
          DnsResult resolvedDomain = DnsCache.getInstance()
                  .get(domain);
          if (resolvedDomain != null) {
            List<String> ips;
            // A null or empty result stores an empty list, and null entries are skipped, so the
            // stored list keeps the prober's order minus nulls.
            if (result == null || result.isEmpty()) {
              ips = Collections.emptyList();
            } else {
              ips = new ArrayList<>();
              for (int i = 0; i < result.size(); i++) {
                IpCandidate ipCandidate1 = result.get(i);
                if (ipCandidate1 != null) {
                  ips.add(ipCandidate1.getIp());
                }
              }
            }

            resolvedDomain.setResultIps(ips);
            DnsCache.getInstance()
                    .put(domain, resolvedDomain);
          }
        }

        @Override
        public void onFinished(List<IpCandidate> result) {
          if (LogUtil.log.isDebugEnabled()) {
            LogUtil.log.debug("[" + TAG + "]SDK 内部跑马结束, domain  " + domain + "; result : " + result);
          }
          // domain is the value captured from the enclosing probe call.
          DnsResult resolvedDomain = DnsCache.getInstance()
                  .get(domain);
          if (resolvedDomain != null) {
            // 更新解析域名信息标识位
            resolvedDomain.setProbing(false);
            DnsCache.getInstance()
                    .put(domain, resolvedDomain);
            DnsReporter.getInstance().report(resolvedDomain);
          }
          if (listener != null) {
            ProbeFinishListener finishListener = listener;
          }
        }
      }).start();
    }
  }

  /**
   * A null list adds nothing, and every candidate from one list gets the same priority.
   */
  private static void addCandidates(List<IpCandidate> candidates, String domain, List<String> ipList, int priority) {
    if (ipList != null) {
      for (String ip : ipList) {
        candidates.add(new IpCandidate(domain, ip, priority));
      }
    }
  }

  /**
   * shutdown lets already-submitted tasks finish, while later probes use the new pool.
   */
  public final void reset(String host) {
    synchronized (LOCK) {
      DnsCache.getInstance()
              .remove(host);
      if (executor != null) {
        executor.shutdown();
        executor = Executors.newFixedThreadPool(10);
      }
    }
  }
}
